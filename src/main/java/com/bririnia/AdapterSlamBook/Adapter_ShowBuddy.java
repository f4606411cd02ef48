/*
 * Shows a card for each row that db.getEmpValues returns for today's month and day, with the
 * person's name, zodiac sign and photo. The constructor builds a key such as "3/7" from the
 * current calendar and reads the cursor once into arr_GetterSetter_ShowBuddies, which getCount and
 * getView then read. Nothing reloads the list afterwards, so new rows or a change of day only
 * appear through a new adapter.
 */
package com.bririnia.AdapterSlamBook;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bririnia.DataBaseFile.DataBaseSampleActivity;
import com.bririnia.ModelClasses.Cls_GetterSetter_ShowBuddy;
import com.bririnia.slambook.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

public class Adapter_ShowBuddy extends BaseAdapter {
    public LayoutInflater inflater;
    public Context mActivity;
    public DataBaseSampleActivity db;
    public Cls_GetterSetter_ShowBuddy obj_Cls_GetterSetter_ShowBuddy;
    /**
     * Filled only by fun_FetchBuddyFromDB during construction, and its size is the row count.
     */
    public ArrayList<Cls_GetterSetter_ShowBuddy> arr_GetterSetter_ShowBuddies = new ArrayList<>();
    public ImageView mImageUserName;
    TextView mTextName, mTextZodicSign;
    LinearLayout mLinerLayOut;
    public Calendar cal;
    public int year;
    private int monthOfYear;
    private int dayOfMonth;
    public String finaldate;

    //Constructor

    public Adapter_ShowBuddy(Context mAC) {
        mActivity = mAC;
        inflater = LayoutInflater.from(mActivity);
        db = new DataBaseSampleActivity(mActivity);

        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        monthOfYear = cal.get(Calendar.MONTH);
        dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from zero, hence the +1, and neither part is zero-padded: the
        // seventh day of the third month gives "3/7".
        finaldate = (monthOfYear + 1) + "/" + dayOfMonth;

        fun_FetchBuddyFromDB(finaldate);

    }

    private void fun_FetchBuddyFromDB(String datefinal) {

        // The database is opened just for this query and closed after the cursor. On an empty
        // result moveToFirst leaves the cursor after the last row, so the loop body never runs and
        // the list stays empty.
        db.open();
        Cursor cur = db.getEmpValues(datefinal);
        cur.moveToFirst();

        while (!cur.isAfterLast()) {
            // A new holder per row is needed, because reusing one instance would fill the list
            // with references to a single object holding the last row's values.
            obj_Cls_GetterSetter_ShowBuddy = new Cls_GetterSetter_ShowBuddy();
            // Columns are looked up by name, so these names must match the columns in the cursor
            // that getEmpValues returns.
            obj_Cls_GetterSetter_ShowBuddy.setCol_Str_EmpId(cur.getInt(cur.getColumnIndex("EmpId")));
            obj_Cls_GetterSetter_ShowBuddy.setCol_Str_edt_UserName(cur.getString(cur.getColumnIndex("EmpName")));
            obj_Cls_GetterSetter_ShowBuddy.setCol_Str_edt_NiceName(cur.getString(cur.getColumnIndex("NiceName")));
            obj_Cls_GetterSetter_ShowBuddy.setCol_Str_edt_Birthday(cur.getString(cur.getColumnIndex("Birthday")));
            obj_Cls_GetterSetter_ShowBuddy.setCol_getImagePath(cur.getString(cur.getColumnIndex("CommentImagePath")));
            obj_Cls_GetterSetter_ShowBuddy.setCol_get_ZodicSign(cur.getString(cur.getColumnIndex("ZodicSign")));

            arr_GetterSetter_ShowBuddies.add(obj_Cls_GetterSetter_ShowBuddy);
            cur.moveToNext();
        }
        cur.close();
        db.close();
    }

    @Override
    public int getCount() {
        return arr_GetterSetter_ShowBuddies.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            inflater = (LayoutInflater) mActivity.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.cus_listview_showbuddy, null);
        }

        // Bind every row, including recycled ones, to the current position
        mImageUserName = (ImageView) convertView.findViewById(R.id.img_SHowBuddyImages);
        mImageUserName.setScaleType(ImageView.ScaleType.CENTER_CROP);

        mLinerLayOut = (LinearLayout) convertView.findViewById(R.id.lin_ChangeColor);
        // Even positions (0, 2, 4) get card_layout and odd ones (1, 3) get card_layout_odd. It is
        // set on every call because a recycled row still carries the background of its old
        // position.
        if (position % 2 == 0) {
            mLinerLayOut.setBackgroundResource(R.drawable.card_layout);
        } else {
            mLinerLayOut.setBackgroundResource(R.drawable.card_layout_odd);
        }

        mTextName = (TextView) convertView.findViewById(R.id.txt_ShowBuddyName);
        mTextZodicSign = (TextView) convertView.findViewById(R.id.txt_ShowZodizSign);

        mTextName.setTextColor(Color.parseColor("#000000"));
        mTextZodicSign.setTextColor(Color.parseColor("#000000"));

        // Concatenating with an empty string makes a null value show as the word "null" instead of
        // an empty field.
        mTextName.setText(arr_GetterSetter_ShowBuddies.get(position).getCol_Str_edt_UserName() + "");
        mTextZodicSign.setText(arr_GetterSetter_ShowBuddies.get(position).getCol_get_ZodicSign() + "");

        Log.e(getClass().getSimpleName(), arr_GetterSetter_ShowBuddies.get(position).getCol_getImagePath() + "");

        // Picasso reads the stored file path and puts the decoded image into this row's view. The
        // path is passed straight to new File, so a row needs a stored path.
        Picasso.with(mActivity).load(new File(arr_GetterSetter_ShowBuddies.get(position).getCol_getImagePath())).into(mImageUserName);

        return convertView;
    }
}
