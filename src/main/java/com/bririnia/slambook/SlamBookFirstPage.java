/*
 * Handles the profile image for the add-buddy form. A tap on the image view opens a picker for any
 * image type. A successful result's Uri goes to fun_SaveImage, which decodes it, shows it through
 * Cls_SetBitMapToImageView and writes it as a JPEG. The JPEG goes under
 * getFilesDir()/.SlamBook/Images and is named by the current time in milliseconds. The file's
 * absolute path is then stored in the static getImagePath. Because that field is static, it is
 * shared with the form logic and outlives this activity instance.
 */
package com.bririnia.slambook;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.bririnia.BusinessLogic.Cls_AddBuddy_FetchAllComponentAndSaveImage;
import com.bririnia.BusinessLogic.Cls_SetBitMapToImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Add-buddy form. Cls_AddBuddy_FetchAllComponentAndSaveImage drives the fields and buttons; this
 * screen picks the profile image and keeps a JPEG copy of it, whose path the form saves.
 */
public class SlamBookFirstPage extends Activity implements View.OnClickListener {

    /**
     * Path of the picked image's copy. Empty until an image is picked, and reset after a save.
     */
    public static String getImagePath = "";
    /**
     * Matched in onActivityResult so that only the picker's result is treated as an image.
     */
    private static final int PICK_IMAGE = 1;
    private ImageView mImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_slambook_first_page);

        mImageView = (ImageView) findViewById(R.id.img_AddBuddyImage);
        mImageView.setOnClickListener(this);
        // The form object is not kept in a field. Creating it after the image listener is set lets
        // it wire the rest of the screen.
        new Cls_AddBuddy_FetchAllComponentAndSaveImage(this, mImageView);
    }

    @Override
    public void onClick(View v) {
        Intent int_new = new Intent(Intent.ACTION_GET_CONTENT);
        int_new.setType("image/*");
        startActivityForResult(int_new, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result leaves the shown image and the stored path as they
        // were.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            try {
                fun_SaveImage(data.getData());
            } catch (IOException e) {
                Toast.makeText(this, "Could not load the image", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shows the picked image and saves it as a JPEG file under the app's own .SlamBook/Images.
     */
    private void fun_SaveImage(Uri uri) throws IOException {
        Bitmap bitmap;
        // try-with-resources closes the stream even if decoding throws.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        // decodeStream returns null for data it cannot decode. Turning that into an IOException
        // sends it to the same toast.
        if (bitmap == null) {
            throw new IOException("Not an image: " + uri);
        }
        new Cls_SetBitMapToImageView(mImageView, bitmap, this);
        File dir = new File(getFilesDir(), ".SlamBook" + File.separator + "Images");
        // The result of mkdirs is not checked. If the directory cannot be made, the
        // FileOutputStream below throws and the toast reports it.
        dir.mkdirs();
        // A pick at millisecond t is written to t.jpg.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Whatever format was picked is re-encoded as a JPEG at quality 90.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The path is set only after the file has been written, so a failed write keeps the
        // previous path.
        getImagePath = file.getAbsolutePath();
    }
}
