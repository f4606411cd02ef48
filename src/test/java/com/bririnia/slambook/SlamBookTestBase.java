package com.bririnia.slambook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.bririnia.DataBaseFile.DataBaseSampleActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** Starts the app as a person would and saves buddies through its own add-buddy form. */
@RunWith(RobolectricTestRunner.class)
public abstract class SlamBookTestBase {

    /** Each form field with the column it is saved in; the date is filled by the form itself. */
    static final Object[][] FIELDS = {
            {R.id.edt_UserName, "EmpName"}, {R.id.edt_UserNickName, "NiceName"},
            {R.id.edt_sl_Email_Address, "Address"}, {R.id.edt_sl_DOB, "Birthday"},
            {R.id.edt_sl_My_Number, "MobileNumber"}, {R.id.edt_sl_Hobbies, "Hobbies"},
            {R.id.edt_sl_Favourtie_Color, "FColor"}, {R.id.edt_sl_Favourite_Perfume, "FPerfume"},
            {R.id.edt_sl_Favourite_Place, "FPlace"}, {R.id.edt_sl_Favourite_Food, "FFood"},
            {R.id.edt_sl_Favourite_Drink, "FDrink"}, {R.id.edt_sl_Favourite_Magazine, "FMaGazine"},
            {R.id.edt_sl_Favourite_Film, "FFilm"}, {R.id.edt_sl_Favourite_Friend, "FFriend"},
            {R.id.edt_sl_Favourite_Quote, "FQuote"}, {R.id.edt_sl_Still_Remember, "FRemember"},
            {R.id.edt_sl_Afraid_Of, "AfridOf"}, {R.id.edt_sl_Opinion_About_Life, "ABoutlife"},
            {R.id.edt_sl_Opinion_About_Love, "AboutLove"}, {R.id.edt_sl_Funny_Incident, "Funnyincident"},
            {R.id.edt_sl_Horrible_Incident, "Horribleincident"}, {R.id.edt_sl_Comment, "CommentAboutMe"}};

    /** The profile's view for each of FIELDS, in the same order. */
    static final int[] PROFILE = {R.id.txt_buddyName, R.id.txt_UserNiceName, R.id.txt_emailaddress,
            R.id.txt_birthay, R.id.txt_MobileNumber, R.id.txt_hobbies, R.id.txt_FavourtieColor,
            R.id.txt_FavourtiePerFume, R.id.txt_FavourtiePlace, R.id.txt_FavourtieFood, R.id.txt_FavourtieDrink,
            R.id.txt_FavourtieMagazine, R.id.txt_FavourtieShow, R.id.txt_FavourtieFriend, R.id.txt_Favourtiequote,
            R.id.txt_Remember, R.id.txt_AfraidOF, R.id.txt_AboutLife, R.id.txt_AboutLove, R.id.txt_Funny_Incident,
            R.id.txt_Horrible_Incident, R.id.txt_CommentAbout};

    @Before
    public void startApp() {
        SlamBookFirstPage.getImagePath = "";
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Today's birthday as the form asks for it, M/D/YYYY. */
    static String today() {
        Calendar cal = Calendar.getInstance();
        return (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DAY_OF_MONTH) + "/1990";
    }

    /** A birthday whose text holds no part that reads as today's month and day. */
    static String notToday() {
        String md = today().substring(0, today().length() - 5);
        return "6/15/1990".contains(md) ? "7/24/1980" : "6/15/1990";
    }

    /** Fills every field with name-based values and the given birthday, and picks the sign. */
    static void fill(Activity form, String name, String birthday, int sign) {
        for (Object[] f : FIELDS) {
            ((EditText) form.findViewById((Integer) f[0])).setText(name + " " + f[1]);
        }
        ((EditText) form.findViewById(R.id.edt_sl_DOB)).setText(birthday);
        ((EditText) form.findViewById(R.id.edt_sl_My_Number)).setText("555" + name.length());
        ((Spinner) form.findViewById(R.id.edt_sl_Zodiac_Sign)).setSelection(sign);
        idle();
    }

    /** Taps the photo and picks an image file in the picker. */
    static void pickPhoto(Activity form) throws Exception {
        form.findViewById(R.id.img_AddBuddyImage).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals("image/*", pick.getType());
        File photo = File.createTempFile("photo", ".png");
        Files.copy(new File("src/main/res/drawable/default_profile.png").toPath(), photo.toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** Saves a buddy through the add-buddy screen, as a person would. */
    static void addBuddy(String name, String birthday, int sign) throws Exception {
        Activity form = Robolectric.buildActivity(SlamBookFirstPage.class).setup().get();
        fill(form, name, birthday, sign);
        pickPhoto(form);
        form.findViewById(R.id.btn_AddBuddyNew).performClick();
    }

    /** Asserts that the profile screen shows every saved value of the buddy with that name. */
    static void assertProfileOf(Activity profile, String name) {
        assertEquals(name + " EmpName", ((TextView) profile.findViewById(R.id.txt_buddyName)).getText().toString());
        String[] columns = new String[FIELDS.length + 2];
        for (int i = 0; i < FIELDS.length; i++) {
            columns[i] = (String) FIELDS[i][1];
        }
        columns[FIELDS.length] = "Date";
        columns[FIELDS.length + 1] = "ZodicSign";
        int[] views = Arrays.copyOf(PROFILE, PROFILE.length + 2);
        views[FIELDS.length] = R.id.txt_Date;
        views[FIELDS.length + 1] = R.id.txt_zodicsign;
        for (List<String> row : rows(columns)) {
            if (row.get(0).equals(name + " EmpName")) {
                for (int i = 0; i < views.length; i++) {
                    assertEquals(row.get(i), ((TextView) profile.findViewById(views[i])).getText().toString());
                }
            }
        }
    }

    /** Every saved row, each as the values of the given columns. */
    static List<List<String>> rows(String... columns) {
        DataBaseSampleActivity db = new DataBaseSampleActivity(RuntimeEnvironment.getApplication());
        db.open();
        Cursor cur = db.getEmpValues();
        List<List<String>> rows = new ArrayList<>();
        while (cur.moveToNext()) {
            List<String> row = new ArrayList<>();
            for (String c : columns) {
                row.add(cur.getString(cur.getColumnIndexOrThrow(c)));
            }
            rows.add(row);
        }
        db.close();
        return rows;
    }
}
