package com.bririnia.slambook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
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

    /** Each form field, the column it is saved in and the profile's view of it; the form fills the date. */
    static final Object[][] FIELDS = {
            {R.id.edt_UserName, "EmpName", R.id.txt_buddyName},
            {R.id.edt_UserNickName, "NiceName", R.id.txt_UserNiceName},
            {R.id.edt_sl_Email_Address, "Address", R.id.txt_emailaddress},
            {R.id.edt_sl_DOB, "Birthday", R.id.txt_birthay},
            {R.id.edt_sl_My_Number, "MobileNumber", R.id.txt_MobileNumber},
            {R.id.edt_sl_Hobbies, "Hobbies", R.id.txt_hobbies},
            {R.id.edt_sl_Favourtie_Color, "FColor", R.id.txt_FavourtieColor},
            {R.id.edt_sl_Favourite_Perfume, "FPerfume", R.id.txt_FavourtiePerFume},
            {R.id.edt_sl_Favourite_Place, "FPlace", R.id.txt_FavourtiePlace},
            {R.id.edt_sl_Favourite_Food, "FFood", R.id.txt_FavourtieFood},
            {R.id.edt_sl_Favourite_Drink, "FDrink", R.id.txt_FavourtieDrink},
            {R.id.edt_sl_Favourite_Magazine, "FMaGazine", R.id.txt_FavourtieMagazine},
            {R.id.edt_sl_Favourite_Film, "FFilm", R.id.txt_FavourtieShow},
            {R.id.edt_sl_Favourite_Friend, "FFriend", R.id.txt_FavourtieFriend},
            {R.id.edt_sl_Favourite_Quote, "FQuote", R.id.txt_Favourtiequote},
            {R.id.edt_sl_Still_Remember, "FRemember", R.id.txt_Remember},
            {R.id.edt_sl_Afraid_Of, "AfridOf", R.id.txt_AfraidOF},
            {R.id.edt_sl_Opinion_About_Life, "ABoutlife", R.id.txt_AboutLife},
            {R.id.edt_sl_Opinion_About_Love, "AboutLove", R.id.txt_AboutLove},
            {R.id.edt_sl_Funny_Incident, "Funnyincident", R.id.txt_Funny_Incident},
            {R.id.edt_sl_Horrible_Incident, "Horribleincident", R.id.txt_Horrible_Incident},
            {R.id.edt_sl_Comment, "CommentAboutMe", R.id.txt_CommentAbout}};

    @Before
    public void startApp() {
        SlamBookFirstPage.getImagePath = "";
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.bririnia.slambook", 0);
    }

    /** Today's month and day, M/D, as the app's birthday query takes them. */
    static String monthDay() {
        Calendar cal = Calendar.getInstance();
        return (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DAY_OF_MONTH);
    }

    /** Today's birthday as the form asks for it, M/D/YYYY. */
    static String today() {
        return monthDay() + "/1990";
    }

    /** A birthday whose text holds no part that reads as today's month and day. */
    static String notToday() {
        return "6/15/1990".contains(monthDay()) ? "7/24/1980" : "6/15/1990";
    }

    /** Another day's birthday whose text holds today's month and day, like 3/30/1990 for 3/3. */
    static String nearToday() {
        String md = monthDay();
        return md.matches(".*/[123]") ? md + "0/1990" : "1/" + md + "00";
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

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The columns of FIELDS, then the given ones. */
    static String[] columns(String... more) {
        List<String> cols = new ArrayList<>();
        for (Object[] f : FIELDS) {
            cols.add((String) f[1]);
        }
        cols.addAll(Arrays.asList(more));
        return cols.toArray(new String[0]);
    }

    /** Asserts that the profile screen shows every saved value of the buddy with that name. */
    static void assertProfileOf(Activity screen, String name) {
        View profile = screen.findViewById(android.R.id.content);
        assertEquals(name + " EmpName", text(profile, R.id.txt_buddyName));
        for (List<String> row : rows(columns("Date", "ZodicSign"))) {
            if (row.get(0).equals(name + " EmpName")) {
                for (int i = 0; i < FIELDS.length; i++) {
                    assertEquals(row.get(i), text(profile, (Integer) FIELDS[i][2]));
                }
                assertEquals(row.get(FIELDS.length), text(profile, R.id.txt_Date));
                assertEquals(row.get(FIELDS.length + 1), text(profile, R.id.txt_zodicsign));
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
        cur.close();
        db.close();
        return rows;
    }
}
