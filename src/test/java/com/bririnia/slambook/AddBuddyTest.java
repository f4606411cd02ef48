/*
 * Drives the add-buddy form under Robolectric, using helpers from SlamBookTestBase. The first test
 * saves a filled form with a photo and checks the stored row column by column. It then checks that
 * the form and the static image path are reset, and that a second save adds a second row. The
 * second test checks that a save is refused after an unreadable image, and again after an emptied
 * field, and that cancel finishes the activity.
 */
package com.bririnia.slambook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class AddBuddyTest extends SlamBookTestBase {

    @Test
    public void submitSavesExactlyTheFormThenClearsItForTheNext() throws Exception {
        Activity form = Robolectric.buildActivity(SlamBookFirstPage.class).setup().get();
        // The last argument matches the stored sign in Cls_ZodicArray's order: 4 gives "Leo" here,
        // and 0 gives "Aries" further down.
        fill(form, "Asha", "3/5/1990", 4);
        pickPhoto(form);
        form.findViewById(R.id.btn_AddBuddyNew).performClick();

        assertEquals("congratulation!!!", ShadowToast.getTextOfLatestToast());
        List<List<String>> rows = rows(columns("Date", "ZodicSign", "CommentImagePath"));
        assertEquals(1, rows.size());
        List<String> row = rows.get(0);
        for (int i = 0; i < FIELDS.length; i++) {
            // Field 3 expects the typed date and field 4 a fixed "5554". Every other field holds
            // the name plus FIELDS[i][1], for example "Asha EmpName".
            String expected = i == 3 ? "3/5/1990" : i == 4 ? "5554" : "Asha " + FIELDS[i][1];
            assertEquals(expected, row.get(i));
        }
        // The three columns after FIELDS are today's date in yyyy/MM/dd, the sign, and the photo
        // path.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()), row.get(FIELDS.length));
        assertEquals("Leo", row.get(FIELDS.length + 1));
        File photo = new File(row.get(FIELDS.length + 2));
        assertTrue(photo.isFile() && photo.getParentFile().getPath().endsWith(".SlamBook/Images"));
        // The photo and the database stay in the app's own storage, out of other apps' reach.
        String own = form.getFilesDir().getPath();
        assertTrue(photo.getPath().startsWith(own) && new File(own, ".SlamBook/DataBase/SlamBook").isFile());

        for (Object[] f : FIELDS) {
            assertEquals("", ((EditText) form.findViewById((Integer) f[0])).getText().toString());
        }
        ImageView image = form.findViewById(R.id.img_AddBuddyImage);
        assertTrue(((BitmapDrawable) image.getDrawable()).getBitmap().sameAs(
                BitmapFactory.decodeResource(form.getResources(), R.drawable.default_profile)));
        // After a save, the static path is back to empty, so the next buddy needs a new photo.
        assertEquals("", SlamBookFirstPage.getImagePath);

        fill(form, "Ravi", "8/9/1991", 0);
        pickPhoto(form);
        form.findViewById(R.id.btn_AddBuddyNew).performClick();
        rows = rows("EmpName", "ZodicSign");
        // Rows come back in the order they were saved, and the second save uses a new photo and
        // sign.
        assertEquals(Arrays.asList(Arrays.asList("Asha EmpName", "Leo"), Arrays.asList("Ravi EmpName", "Aries")), rows);
    }

    @Test
    public void refusesWithoutPhotoOrWithAnEmptyFieldAndCancelCloses() throws Exception {
        Activity form = Robolectric.buildActivity(SlamBookFirstPage.class).setup().get();
        fill(form, "Asha", "3/5/1990", 4);
        // A picked image that cannot be read is not taken as the photo.
        form.findViewById(R.id.img_AddBuddyImage).performClick();
        // The result points at a file that does not exist, so opening it fails and the toast
        // appears.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File("gone.png"))));
        assertEquals("Could not load the image", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.btn_AddBuddyNew).performClick();
        assertEquals("Make Sure You Have Filled Your Fields", ShadowToast.getTextOfLatestToast());

        pickPhoto(form);
        ((EditText) form.findViewById(R.id.edt_sl_Comment)).setText("");
        // Clearing the toasts makes the next check prove this click raised the message, since the
        // earlier refusal showed the same text.
        ShadowToast.reset();
        form.findViewById(R.id.btn_AddBuddyNew).performClick();
        assertEquals("Make Sure You Have Filled Your Fields", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt wrote a row.
        assertEquals(0, rows("EmpName").size());

        form.findViewById(R.id.btn_AddCancel).performClick();
        assertTrue(form.isFinishing());
    }
}
