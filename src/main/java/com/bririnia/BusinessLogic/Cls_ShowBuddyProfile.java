/*
 * Fills a buddy detail screen from the local database. The constructor binds the activity's views,
 * loads the matching rows into a list, and then shows the row at the given position in the image
 * and text views. A status of 0 loads every buddy, and any other value loads only the rows matched
 * by today's month/day string. Clicks on the three icons read the email address or mobile number
 * back from the filled text views and start the email, dial or messaging app. The views must
 * already be in the activity's layout when the object is built, because they are looked up in the
 * constructor.
 */
package com.bririnia.BusinessLogic;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririnia.CustomFunctions.Cls_MailToFriend;
import com.bririnia.DataBaseFile.DataBaseSampleActivity;
import com.bririnia.ModelClasses.Cls_GetterSetter_ShowBuddy;
import com.bririnia.slambook.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Show the details of selected buddy in independent class,
 * fetch the details from local database
 * initialise the text views
 * calling the intent for email, call, message
 */


public class Cls_ShowBuddyProfile implements View.OnClickListener {
    /**
     * The activity that owns the layout. It is also the context for the database helper, for
     * Picasso and for starting intents.
     */
    public Activity mActivity;
    /**
     * Holds the fetched rows in cursor order, and the constructor's position indexes into it. The
     * list is created empty with each instance and filled only by fun_FetchBuddyFromDB.
     */
    public ArrayList<Cls_GetterSetter_ShowBuddy> arr_GetterSetter_ShowBuddies = new ArrayList<Cls_GetterSetter_ShowBuddy>();
    /**
     * Reassigned to a new object for every cursor row, so each list entry is a separate object.
     * After the fetch it refers to the last row read.
     */
    public Cls_GetterSetter_ShowBuddy obj_Cls_GetterSetter_ShowBuddy;
    public DataBaseSampleActivity db;
    /**
     * A value of 0 selects the unfiltered query, and any other value selects the date-filtered
     * one. The value is unboxed in the comparison, so a null status throws NullPointerException.
     */
    public Integer Activity_Status=0;
    // to fetch the record from local database
    Cursor cur;

    // variables for date time
    public Calendar cal;
    private int year ;
    private int monthOfYear ;
    private int dayOfMonth ;
    private String finaldate;

    // getting variable from xml file
    public ImageView mImgeView;
    public TextView mText_UserName,mText_NiceName,mText_SlamDateEnter,mText_EmailAddress,mText_BirthDay,mText_ZodicSign;
    public TextView mText_MobileNumber,mText_Hobbies,mText_FvrtColor,mText_FvrtPerfume,mText_FvrtPlace,mText_FvrtFood;
    public TextView mText_FvrtDrink,mText_FvrtMagazine,mText_FvrtShow,mText_FvrtFriend,mText_FvrtQuote,mText_StillRember;
    public TextView mText_AfriadOff,mText_AoutLife,mText_AboutLove,mText_FunnyIncident,mText_HorribleIncident,mText_CommetnAboutMe;
    public ImageView mimg_Call,mimg_Message,mimg_eMail;

    /**
     * The position must be a valid index into the rows returned for this status. Otherwise the get
     * calls below throw IndexOutOfBoundsException.
     */
    public Cls_ShowBuddyProfile(Activity mAc,Integer position,Integer status) {
        this.mActivity = mAc;
        Activity_Status=status;

        // The date is computed before the fetch because the filtered query uses finaldate.
        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        monthOfYear = cal.get(Calendar.MONTH);
        dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, so 1 is added. Parts are not zero-padded, so 5 March gives
        // "3/5" and 25 December gives "12/25".
        finaldate = (monthOfYear +1 )+ "/" + dayOfMonth;

        // The helper is only created here. It is opened and closed inside the fetch.
        db =new DataBaseSampleActivity(mActivity);

        mImgeView=(ImageView) mActivity.findViewById(R.id.img_SHowBuddyImages);
        mText_UserName=(TextView)mActivity.findViewById(R.id.txt_buddyName);
        mText_NiceName=(TextView)mActivity.findViewById(R.id.txt_UserNiceName);
        mText_SlamDateEnter=(TextView)mActivity.findViewById(R.id.txt_Date);
        mText_EmailAddress=(TextView)mActivity.findViewById(R.id.txt_emailaddress);
        mText_BirthDay=(TextView)mActivity.findViewById(R.id.txt_birthay);
        mText_ZodicSign=(TextView)mActivity.findViewById(R.id.txt_zodicsign);
        mText_MobileNumber=(TextView)mActivity.findViewById(R.id.txt_MobileNumber);
        mText_Hobbies=(TextView)mActivity.findViewById(R.id.txt_hobbies);
        mText_FvrtColor=(TextView)mActivity.findViewById(R.id.txt_FavourtieColor);
        mText_FvrtPerfume=(TextView)mActivity.findViewById(R.id.txt_FavourtiePerFume);
        mText_FvrtPlace=(TextView)mActivity.findViewById(R.id.txt_FavourtiePlace);
        mText_FvrtFood=(TextView)mActivity.findViewById(R.id.txt_FavourtieFood);
        mText_FvrtDrink=(TextView)mActivity.findViewById(R.id.txt_FavourtieDrink);
        mText_FvrtMagazine=(TextView)mActivity.findViewById(R.id.txt_FavourtieMagazine);
        mText_FvrtShow=(TextView)mActivity.findViewById(R.id.txt_FavourtieShow);
        mText_FvrtFriend=(TextView)mActivity.findViewById(R.id.txt_FavourtieFriend);
        mText_FvrtQuote=(TextView)mActivity.findViewById(R.id.txt_Favourtiequote);
        mText_StillRember=(TextView)mActivity.findViewById(R.id.txt_Remember);
        mText_AfriadOff=(TextView)mActivity.findViewById(R.id.txt_AfraidOF);
        mText_AoutLife=(TextView)mActivity.findViewById(R.id.txt_AboutLife);
        mText_AboutLove=(TextView)mActivity.findViewById(R.id.txt_AboutLove);
        mText_FunnyIncident=(TextView)mActivity.findViewById(R.id.txt_Funny_Incident);
        mText_HorribleIncident=(TextView)mActivity.findViewById(R.id.txt_Horrible_Incident);
        mText_CommetnAboutMe=(TextView)mActivity.findViewById(R.id.txt_CommentAbout);


        mimg_Call = (ImageView) mActivity.findViewById(R.id.img_Phone);
        mimg_Message = (ImageView) mActivity.findViewById(R.id.img_message);
        mimg_eMail = (ImageView) mActivity.findViewById(R.id.img_email);
        // This object is the listener for all three icons, and onClick tells them apart by view
        // id.
        mimg_Call.setOnClickListener(this);
        mimg_Message.setOnClickListener(this);
        mimg_eMail.setOnClickListener(this);

        // scale type of image
        mImgeView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // fetch the buddy detail from local database
        fun_FetchBuddyFromDB();

        // picasso api used to show image
        Picasso.with(mActivity)
                .load(new File(arr_GetterSetter_ShowBuddies.get(position).getCol_getImagePath()))
                .into(mImgeView);

        // set the details in text view from array list
        mText_UserName.setText(arr_GetterSetter_ShowBuddies.get(position).getCol_Str_edt_UserName());
        // Every field below reads from the same list element chosen by position.
        mText_NiceName.setText(arr_GetterSetter_ShowBuddies.get(position).getCol_Str_edt_NiceName());
        mText_SlamDateEnter.setText(arr_GetterSetter_ShowBuddies.get(position).getCol_Str_edt_Date());
        // The Address value is placed in the email text view. onClick reads the recipient from
        // that view, so mail goes to whatever the Address column holds.
        mText_EmailAddress.setText(arr_GetterSetter_ShowBuddies.get(position).getCol_Str_edt_Address());
        mText_BirthDay.setText(arr_GetterSetter_ShowBuddies.get(position).getCol_Str_edt_Birthday());
        mText_ZodicSign.setText(arr_GetterSetter_ShowBuddies.get(position).getCol_get_ZodicSign());
        // This view is the only source of the number used by both the dial and the message
        // actions.
        mText_MobileNumber.setText(arr_GetterSetter_ShowBuddies.get(position).getCol_Str_edt_MobileNumber());
        mText_Hobbies.setText(arr_GetterSetter_ShowBuddies.get(position).getCol_Str_edt_Hobbies());
        mText_FvrtColor.setText(arr_GetterSetter_ShowBuddies.get(position).getCol_Str_edt_FColor());
        mText_FvrtPerfume.setText(arr_GetterSetter_ShowBuddies.get(position).getCol_Str_edt_FPerfume());
        mText_FvrtPlace.setText(arr_GetterSetter_ShowBuddies.get(position).getCol_Str_edt_FPlace());
        mText_FvrtFood.setText(arr_GetterSetter_ShowBuddies.get(position).getCol_Str_edt_FFood());
        mText_FvrtDrink.setText(arr_GetterSetter_ShowBuddies.get(position).getCol_Str_edt_FDrink());
        mText_FvrtMagazine.setText(arr_GetterSetter_ShowBuddies.get(position).getCol_Str_edt_FMaGazine());
        mText_FvrtShow.setText(arr_GetterSetter_ShowBuddies.get(position).getCol_Str_edt_FFilm());
        mText_FvrtFriend.setText(arr_GetterSetter_ShowBuddies.get(position).getCol_Str_edt_FFriend());
        mText_FvrtQuote.setText(arr_GetterSetter_ShowBuddies.get(position).getCol_Str_edt_FQuote());
        mText_StillRember.setText(arr_GetterSetter_ShowBuddies.get(position).getCol_Str_edt_FRemember());
        mText_AfriadOff.setText(arr_GetterSetter_ShowBuddies.get(position).getCol_Str_edt_AfridOf());
        mText_AoutLife.setText(arr_GetterSetter_ShowBuddies.get(position).getCol_Str_edt_ABoutlife());
        mText_AboutLove.setText(arr_GetterSetter_ShowBuddies.get(position).getCol_Str_edt_AboutLove());
        mText_FunnyIncident.setText(arr_GetterSetter_ShowBuddies.get(position).getCol_Str_edt_Funnyincident());
        mText_HorribleIncident.setText(arr_GetterSetter_ShowBuddies.get(position).getCol_Str_edt_Horribleincident());
        mText_CommetnAboutMe.setText(arr_GetterSetter_ShowBuddies.get(position).getCol_Str_edt_CommentAboutMe());

    }

    /**
     * function to fetch details from local database
     * get all buddies or today's birthday buddies depending on the status
     */
    private void fun_FetchBuddyFromDB() {
        // The helper is opened before either query. It is closed only after the cursor has been
        // fully read and closed.
        db.open();
        if(Activity_Status==0) {
            cur = db.getEmpValues();
        }
        else{
            // The filter string has the finaldate form, such as "3/5", with no year and no
            // padding.
            cur = db.getEmpValues(finaldate);
        }
        // On an empty result, moveToFirst leaves the cursor after the last row, so the loop does
        // not run. The list then stays empty, and the constructor's get(position) fails.
        cur.moveToFirst();
        // set data in array list one by one from local database
        while (!cur.isAfterLast()) {
            obj_Cls_GetterSetter_ShowBuddy = new Cls_GetterSetter_ShowBuddy();
            // Columns are looked up by name, so their order in the query result does not matter.
            // Each name must still exist in the result set.
            obj_Cls_GetterSetter_ShowBuddy.setCol_Str_EmpId(cur.getInt(cur.getColumnIndex("EmpId")));
            obj_Cls_GetterSetter_ShowBuddy.setCol_Str_edt_UserName(cur.getString(cur.getColumnIndex("EmpName")));
            obj_Cls_GetterSetter_ShowBuddy.setCol_Str_edt_NiceName(cur.getString(cur.getColumnIndex("NiceName")));
            obj_Cls_GetterSetter_ShowBuddy.setCol_Str_edt_Date(cur.getString(cur.getColumnIndex("Date")));
            obj_Cls_GetterSetter_ShowBuddy.setCol_Str_edt_Address(cur.getString(cur.getColumnIndex("Address")));
            obj_Cls_GetterSetter_ShowBuddy.setCol_Str_edt_Birthday(cur.getString(cur.getColumnIndex("Birthday")));
            obj_Cls_GetterSetter_ShowBuddy.setCol_Str_edt_MobileNumber(cur.getString(cur.getColumnIndex("MobileNumber")));
            obj_Cls_GetterSetter_ShowBuddy.setCol_Str_edt_Hobbies(cur.getString(cur.getColumnIndex("Hobbies")));
            obj_Cls_GetterSetter_ShowBuddy.setCol_Str_edt_FColor(cur.getString(cur.getColumnIndex("FColor")));
            obj_Cls_GetterSetter_ShowBuddy.setCol_Str_edt_FPerfume(cur.getString(cur.getColumnIndex("FPerfume")));
            obj_Cls_GetterSetter_ShowBuddy.setCol_Str_edt_FPlace(cur.getString(cur.getColumnIndex("FPlace")));
            obj_Cls_GetterSetter_ShowBuddy.setCol_Str_edt_FFood(cur.getString(cur.getColumnIndex("FFood")));
            obj_Cls_GetterSetter_ShowBuddy.setCol_Str_edt_FDrink(cur.getString(cur.getColumnIndex("FDrink")));
            obj_Cls_GetterSetter_ShowBuddy.setCol_Str_edt_FMaGazine(cur.getString(cur.getColumnIndex("FMaGazine")));
            obj_Cls_GetterSetter_ShowBuddy.setCol_Str_edt_FFilm(cur.getString(cur.getColumnIndex("FFilm")));
            obj_Cls_GetterSetter_ShowBuddy.setCol_Str_edt_FFriend(cur.getString(cur.getColumnIndex("FFriend")));
            obj_Cls_GetterSetter_ShowBuddy.setCol_Str_edt_FQuote(cur.getString(cur.getColumnIndex("FQuote")));
            obj_Cls_GetterSetter_ShowBuddy.setCol_Str_edt_FRemember(cur.getString(cur.getColumnIndex("FRemember")));
            obj_Cls_GetterSetter_ShowBuddy.setCol_Str_edt_AfridOf(cur.getString(cur.getColumnIndex("AfridOf")));
            obj_Cls_GetterSetter_ShowBuddy.setCol_Str_edt_ABoutlife(cur.getString(cur.getColumnIndex("ABoutlife")));
            obj_Cls_GetterSetter_ShowBuddy.setCol_Str_edt_AboutLove(cur.getString(cur.getColumnIndex("AboutLove")));
            obj_Cls_GetterSetter_ShowBuddy.setCol_Str_edt_Funnyincident(cur.getString(cur.getColumnIndex("Funnyincident")));
            obj_Cls_GetterSetter_ShowBuddy.setCol_Str_edt_Horribleincident(cur.getString(cur.getColumnIndex("Horribleincident")));
            obj_Cls_GetterSetter_ShowBuddy.setCol_Str_edt_CommentAboutMe(cur.getString(cur.getColumnIndex("CommentAboutMe")));
            // The image path comes from the CommentImagePath column. The constructor wraps it in
            // new File, which throws NullPointerException when the stored value is null.
            obj_Cls_GetterSetter_ShowBuddy.setCol_getImagePath(cur.getString(cur.getColumnIndex("CommentImagePath")));
            obj_Cls_GetterSetter_ShowBuddy.setCol_get_ZodicSign(cur.getString(cur.getColumnIndex("ZodicSign")));
            // setting array list
            arr_GetterSetter_ShowBuddies.add(obj_Cls_GetterSetter_ShowBuddy);
            // Advancing the cursor is what ends the loop. Without it, isAfterLast would stay
            // false.
            cur.moveToNext();
        }
        // The cursor is closed before the helper it came from.
        cur.close();
        db.close();
    }
    // on click function to handle the click events
    @Override
    public void onClick(View v) {
        // Only the three icon ids are handled. Clicks on any other view fall through the switch
        // and are ignored.
        switch (v.getId()) {
            case R.id.img_email:
                // send an email through shareToGMail of Cls_MailToFriend
                String[] email = {mText_EmailAddress.getText().toString()};
                // The recipient is passed, with empty strings for the last two arguments.
                new Cls_MailToFriend(mActivity).shareToGMail(email, "", "");
                break;
            case R.id.img_Phone:
                // open the dialer with the buddy's mobile number
                Intent callIntent = new Intent(Intent.ACTION_DIAL).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The number is sent as a tel: URI built from the displayed mobile text.
                callIntent.setData(Uri.parse("tel:" + mText_MobileNumber.getText().toString()));
                mActivity.startActivity(callIntent);
                break;
            case R.id.img_message:
                // open the messaging app with the buddy's mobile number
                Intent smsIntent = new Intent(Intent.ACTION_VIEW).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // This MIME type targets the messaging app. No data URI was set, so setType does
                // not clear one.
                smsIntent.setType("vnd.android-dir/mms-sms");
                // The "address" extra carries the recipient number. Adding it to an empty string
                // leaves the text unchanged.
                smsIntent.putExtra("address", "" + mText_MobileNumber.getText().toString());
                // The intent is started from the activity held by this object.
                mActivity.startActivity(smsIntent);
                break;
        }
    }
}
