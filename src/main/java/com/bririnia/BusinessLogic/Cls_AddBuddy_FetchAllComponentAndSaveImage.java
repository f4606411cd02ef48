/*
 * Drives the add-buddy form on the given activity. The constructor finds every field, fills the
 * date with today's date and locks it, connects the zodiac spinner, routes both buttons to this
 * listener and applies the saved font to them. Submit copies all fields into strings and checks
 * that none is empty, that a zodiac sign was chosen and that SlamBookFirstPage.getImagePath holds
 * a path; it then inserts one row and resets the form, otherwise it shows a toast. Cancel finishes
 * the activity. The activity's layout must be set before construction, since every view is found
 * by id.
 */
package com.bririnia.BusinessLogic;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.bririnia.AdapterSlamBook.Adapter_ZodicSgn;
import com.bririnia.DataBaseFile.DataBaseSampleActivity;
import com.bririnia.SlamBookArray.Cls_FontArrary;
import com.bririnia.SlamBookArray.Cls_ZodicArray;
import com.bririnia.slambook.R;
import com.bririnia.slambook.SlamBookFirstPage;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One onClick serves both buttons and tells them apart by view id.
 */
public class Cls_AddBuddy_FetchAllComponentAndSaveImage implements View.OnClickListener {

    private Activity mActivity;
    private Button btn_Submit, btn_Cancel;
    //User Information.....................
    private String Str_edt_UserName, Str_edt_NiceName, Str_edt_Address, Str_edt_Date, Str_edt_Birthday, Str_edt_MobileNumber;
    private String Str_edt_Hobbies, Str_edt_FColor, Str_edt_FPerfume, Str_edt_FPlace, Str_edt_FFood, Str_edt_FDrink, Str_edt_FMaGazine;
    private String Str_edt_FFilm, Str_edt_FFriend, Str_edt_FQuote, Str_edt_FRemember, Str_edt_AfridOf, Str_edt_ABoutlife, Str_edt_AboutLove;
    /**
     * get_ZodicSign is set only by the spinner listener, never read from a text field.
     */
    private String Str_edt_Funnyincident, Str_edt_Horribleincident, Str_edt_CommentAboutMe, get_ZodicSign;

    /**
     * Copied from the static SlamBookFirstPage.getImagePath at submit time; this class never picks
     * the image itself.
     */
    private String getImagePath;
    private Bitmap getUserImage;
    private ImageView mImageView;
    public DataBaseSampleActivity db;
    SharedPreferences settings_shared;
    private EditText edt_UserName, edt_NiceName, edt_Date, edt_Address, edt_Birthday, edt_MobileNumber;
    private EditText edt_Hobbies, edt_FColor, edt_FPerfume, edt_FPlace, edt_FFood, edt_FDrink, edt_FMaGazine;
    private EditText edt_FFilm, edt_FFriend, edt_FQuote, edt_FRemember, edt_AfridOf, edt_ABoutlife, edt_AboutLove;
    private EditText edt_Funnyincident, edt_Horribleincident, edt_CommentAboutMe;
    private Spinner mSppiner_Zodiac;


    public Cls_AddBuddy_FetchAllComponentAndSaveImage(Activity c, ImageView mimg) {
        mActivity = c;
        mImageView = mimg;
        db = new DataBaseSampleActivity(mActivity);

        // This preferences file is read here only for the FONTSTYLE index.
        settings_shared = mActivity.getSharedPreferences("com.bririnia.slambook", Context.MODE_PRIVATE);

        edt_UserName = (EditText) mActivity.findViewById(R.id.edt_UserName);
        edt_NiceName = (EditText) mActivity.findViewById(R.id.edt_UserNickName);
        edt_Date = (EditText) mActivity.findViewById(R.id.edt_slambook_Date);
        // findViewById searches the activity's current layout, which is why the layout must
        // already be set.
        mSppiner_Zodiac = (Spinner) mActivity.findViewById(R.id.edt_sl_Zodiac_Sign);

        mSppiner_Zodiac.setAdapter(new Adapter_ZodicSgn(mActivity));
        mSppiner_Zodiac.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The selected position is turned into the stored sign text by Cls_ZodicArray,
                // with a new array object built on each selection.
                get_ZodicSign = new Cls_ZodicArray().fun_ToSet_ZodicSign(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        edt_Address = (EditText) mActivity.findViewById(R.id.edt_sl_Email_Address);
        edt_Birthday = (EditText) mActivity.findViewById(R.id.edt_sl_DOB);
        edt_MobileNumber = (EditText) mActivity.findViewById(R.id.edt_sl_My_Number);
        edt_Hobbies = (EditText) mActivity.findViewById(R.id.edt_sl_Hobbies);
        edt_FColor = (EditText) mActivity.findViewById(R.id.edt_sl_Favourtie_Color);
        edt_FPerfume = (EditText) mActivity.findViewById(R.id.edt_sl_Favourite_Perfume);
        edt_FPlace = (EditText) mActivity.findViewById(R.id.edt_sl_Favourite_Place);
        edt_FFood = (EditText) mActivity.findViewById(R.id.edt_sl_Favourite_Food);
        edt_FDrink = (EditText) mActivity.findViewById(R.id.edt_sl_Favourite_Drink);
        edt_FMaGazine = (EditText) mActivity.findViewById(R.id.edt_sl_Favourite_Magazine);
        edt_FFilm = (EditText) mActivity.findViewById(R.id.edt_sl_Favourite_Film);
        edt_FFriend = (EditText) mActivity.findViewById(R.id.edt_sl_Favourite_Friend);
        edt_FQuote = (EditText) mActivity.findViewById(R.id.edt_sl_Favourite_Quote);
        edt_FRemember = (EditText) mActivity.findViewById(R.id.edt_sl_Still_Remember);
        edt_AfridOf = (EditText) mActivity.findViewById(R.id.edt_sl_Afraid_Of);
        edt_ABoutlife = (EditText) mActivity.findViewById(R.id.edt_sl_Opinion_About_Life);
        edt_AboutLove = (EditText) mActivity.findViewById(R.id.edt_sl_Opinion_About_Love);
        edt_Funnyincident = (EditText) mActivity.findViewById(R.id.edt_sl_Funny_Incident);
        edt_Horribleincident = (EditText) mActivity.findViewById(R.id.edt_sl_Horrible_Incident);
        edt_CommentAboutMe = (EditText) mActivity.findViewById(R.id.edt_sl_Comment);

        // The pattern gives a four-digit year, a two-digit month and a two-digit day separated by
        // slashes, zero-padded.
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        edt_Date.setText(dateFormat.format(new Date()));

        // Disabling stops edits, but the text is still read by getText and saved with the other
        // fields.
        edt_Date.setEnabled(false);


        btn_Submit = (Button) mActivity.findViewById(R.id.btn_AddBuddyNew);
        btn_Cancel = (Button) mActivity.findViewById(R.id.btn_AddCancel);

        btn_Submit.setOnClickListener(this);
        btn_Cancel.setOnClickListener(this);

        //Changing Font Style
        Typeface face = Typeface.createFromAsset(mActivity.getAssets(),
                new Cls_FontArrary().fun_FontName(settings_shared.getInt("FONTSTYLE", 0)));
        btn_Submit.setTypeface(face);
        btn_Cancel.setTypeface(face);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_AddBuddyNew:
                fun_FetchAllValues();
                break;

            case R.id.btn_AddCancel:
                // Cancel closes the screen without saving or clearing anything.
                mActivity.finish();
                break;

            default:
                break;
        }
    }

    /**
     * Reads every field at the moment of the click, so edits up to that point are included. The
     * check is exact: a field holding only spaces counts as filled.
     */
    private void fun_FetchAllValues() {

        Str_edt_UserName = edt_UserName.getText().toString();
        Str_edt_NiceName = edt_NiceName.getText().toString();
        Str_edt_Date = edt_Date.getText().toString();
        Str_edt_Address = edt_Address.getText().toString();
        Str_edt_Birthday = edt_Birthday.getText().toString();
        Str_edt_MobileNumber = edt_MobileNumber.getText().toString();
        Str_edt_Hobbies = edt_Hobbies.getText().toString();
        Str_edt_FColor = edt_FColor.getText().toString();
        Str_edt_FPerfume = edt_FPerfume.getText().toString();
        Str_edt_FPlace = edt_FPlace.getText().toString();
        Str_edt_FFood = edt_FFood.getText().toString();
        Str_edt_FDrink = edt_FDrink.getText().toString();
        Str_edt_FMaGazine = edt_FMaGazine.getText().toString();
        Str_edt_FFilm = edt_FFilm.getText().toString();
        Str_edt_FFriend = edt_FFriend.getText().toString();
        Str_edt_FQuote = edt_FQuote.getText().toString();
        Str_edt_FRemember = edt_FRemember.getText().toString();
        Str_edt_AfridOf = edt_AfridOf.getText().toString();
        Str_edt_ABoutlife = edt_ABoutlife.getText().toString();
        Str_edt_AboutLove = edt_AboutLove.getText().toString();
        Str_edt_Funnyincident = edt_Funnyincident.getText().toString();
        Str_edt_Horribleincident = edt_Horribleincident.getText().toString();
        Str_edt_CommentAboutMe = edt_CommentAboutMe.getText().toString();

        db.open();

        // Shared static state: the path was set elsewhere before this point, and an empty string
        // means no image was picked.
        getImagePath = SlamBookFirstPage.getImagePath;
        if (Str_edt_UserName.equals("") || Str_edt_NiceName.equals("")
                || Str_edt_Date.equals("") || Str_edt_Address.equals("") || Str_edt_Birthday.equals("")
                || Str_edt_MobileNumber.equals("") || Str_edt_Hobbies.equals("") || Str_edt_FColor.equals("")
                || Str_edt_FPerfume.equals("") || Str_edt_FPlace.equals("") || Str_edt_FFood.equals("") ||
                Str_edt_FDrink.equals("") || Str_edt_FMaGazine.equals("") || Str_edt_FFilm.equals("") ||
                Str_edt_FFriend.equals("") || Str_edt_FQuote.equals("") || Str_edt_FRemember.equals("") ||
                Str_edt_AfridOf.equals("") || Str_edt_ABoutlife.equals("") || Str_edt_AboutLove.equals("") ||
                Str_edt_Funnyincident.equals("") || Str_edt_Horribleincident.equals("") ||
                Str_edt_CommentAboutMe.equals("") || get_ZodicSign.equals("")
                || getImagePath.equals("")) {

            // On any blank value nothing is inserted and the fields keep their text, so the user
            // can finish the form and submit again.
            Toast.makeText(mActivity, "Make Sure You Have Filled Your Fields", Toast.LENGTH_LONG).show();

        } else {


            // The arguments are positional, so their order must match the parameter order of
            // db.insert.
            db.insert(Str_edt_UserName, Str_edt_NiceName, Str_edt_Date, Str_edt_Address, Str_edt_Birthday, Str_edt_MobileNumber,
                    Str_edt_Hobbies, Str_edt_FColor, Str_edt_FPerfume, Str_edt_FPlace, Str_edt_FFood, Str_edt_FDrink, Str_edt_FMaGazine,
                    Str_edt_FFilm, Str_edt_FFriend, Str_edt_FQuote, Str_edt_FRemember, Str_edt_AfridOf, Str_edt_ABoutlife, Str_edt_AboutLove,
                    Str_edt_Funnyincident, Str_edt_Horribleincident, Str_edt_CommentAboutMe, get_ZodicSign, getImagePath);

            db.close();
            // Resetting the shared path makes the next entry fail the check until a new image is
            // picked, so the same photo path cannot be saved again by accident.
            SlamBookFirstPage.getImagePath = "";
            // Runs only after a successful insert, leaving the form ready for the next entry.
            fun_CleadrAllFields();
        }
    }

    /**
     * Clears every text field but the disabled date, which the user cannot fill again, and puts
     * back the default_profile image. The zodiac spinner keeps its current selection.
     */
    private void fun_CleadrAllFields() {
        edt_UserName.setText("");
        edt_NiceName.setText("");
        edt_Address.setText("");
        edt_Birthday.setText("");
        edt_MobileNumber.setText("");
        edt_Hobbies.setText("");
        edt_FColor.setText("");
        edt_FPerfume.setText("");
        edt_FPlace.setText("");
        edt_FFood.setText("");
        edt_FDrink.setText("");
        edt_FMaGazine.setText("");
        edt_FFilm.setText("");
        edt_FFriend.setText("");
        edt_FQuote.setText("");
        edt_FRemember.setText("");
        edt_AfridOf.setText("");
        edt_ABoutlife.setText("");
        edt_AboutLove.setText("");
        edt_Funnyincident.setText("");
        edt_Horribleincident.setText("");
        edt_CommentAboutMe.setText("");

        //Setting Bitmap to ImageView
        getUserImage = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.default_profile);
        mImageView.setImageBitmap(getUserImage);
    }
}
