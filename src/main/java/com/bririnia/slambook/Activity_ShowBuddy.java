/*
 * Lists saved buddies from the local database as swipeable cards, opens a profile screen when a
 * card is tapped, and deletes a buddy when its card is swiped away. The shared list
 * arr_GetterSetter_ShowBuddies is the one source for rows. MyListAdapter fills it from a cursor in
 * its constructor and again after each delete, and getCount and getView read it by position. The
 * base adapter is wrapped in a SwipeDismissAdapter that calls back into this activity's onDismiss.
 */
package com.bririnia.slambook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bririnia.DataBaseFile.DataBaseSampleActivity;
import com.bririnia.ModelClasses.Cls_GetterSetter_ShowBuddy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nhaarman.listviewanimations.ArrayAdapter;
import com.nhaarman.listviewanimations.itemmanipulation.OnDismissCallback;
import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.SwipeDismissAdapter;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class Activity_ShowBuddy extends Activity implements OnDismissCallback {

    /**
     * Rows in cursor order, indexed directly by list position; it is cleared and refilled in
     * place, never replaced, so the activity and every adapter share this one instance.
     */
    public ArrayList<Cls_GetterSetter_ShowBuddy> arr_GetterSetter_ShowBuddies = new ArrayList<Cls_GetterSetter_ShowBuddy>();
    /**
     * Created in onCreate; the fetch routine opens and closes it around each read.
     */
    public DataBaseSampleActivity db;
    private ListView mListView;
    /**
     * Its item list is empty; row count and row content come from the shared buddy list instead.
     */
    ArrayAdapter<Integer> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which the platform enforces.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.layout_showbuddy);
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        db = new DataBaseSampleActivity(getApplicationContext());

        mListView = (ListView) findViewById(R.id.list_ShowBuddyname);
        // Building the adapter already loads the rows from the database. The swipe wrapper is
        // attached next, so the view receives the wrapper rather than the bare adapter.
        mAdapter = createListADapter();
        setSwipDissMisAdapter();
        mAdapter.notifyDataSetChanged();

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent int_new = new Intent(Activity_ShowBuddy.this, Activity_Show_Profile.class);
                // Only the row position is sent, not the buddy's database id, and
                // key_activityStatus is always 0 from this screen.
                int_new.putExtra("key_position", position);
                int_new.putExtra("key_activityStatus", 0);
                startActivity(int_new);
            }
        });

    }

    private ArrayAdapter<Integer> createListADapter() {
        return new MyListAdapter(this, getItems());
    }

    /**
     * Returns a fresh empty list; the base adapter's own items stay empty because getCount is
     * overridden.
     */
    private ArrayList<Integer> getItems() {
        ArrayList<Integer> items = new ArrayList<>();

        return items;
    }

    private void setSwipDissMisAdapter() {
        // The wrapper handles swipe gestures on the list view and reports dismissed positions to
        // onDismiss through this activity.
        SwipeDismissAdapter mSwipeDismissAdapter = new SwipeDismissAdapter(mAdapter, this);
        mSwipeDismissAdapter.setAbsListView(getlistView());
        getlistView().setAdapter(mSwipeDismissAdapter);
    }

    private ListView getlistView() {
        return mListView;
    }

    @Override
    public void onDismiss(final AbsListView listView,
                          final int[] reverseSortedPositions) {
        // Positions arrive sorted highest first. Each one is looked up in the shared list, its
        // buddy is deleted by id, and the shared list is reloaded before the next position is
        // handled.
        for (int position : reverseSortedPositions) {

            DataBaseSampleActivity db = new DataBaseSampleActivity(this);
            db.open();
            db.deleteEmpList(arr_GetterSetter_ShowBuddies.get(position).getCol_Str_EmpId());
            db.close();
            // This adapter is built only for its side effect: its constructor and this call both
            // refill the shared list from the database.
            new MyListAdapter(this, getItems()).fun_FetchBuddyFromDB();
            // Setting mAdapter on the view again makes it re-read getCount from the refreshed
            // shared list.
            getlistView().setAdapter(mAdapter);
        }

    }

    /**
     * Adapter whose count and rows come from the enclosing activity's shared list rather than its
     * own items. The view fields below are scratch references that each getView call overwrites.
     */
    public class MyListAdapter extends ArrayAdapter<Integer> {

        public Activity mActivity;
        public LayoutInflater inflater;
        public Cls_GetterSetter_ShowBuddy obj_Cls_GetterSetter_ShowBuddy;
        public ImageView mImageUserName;
        private Bitmap myBitmap;
        TextView mTextName;
        TextView mTextZodicSign;
        LinearLayout mLinerLayOut;

        /**
         * Clears the shared list and rebuilds it with one object per cursor row, reading each
         * column by name. With an empty table, moveToFirst finds no row and isAfterLast is already
         * true, so the loop is skipped and the list stays empty. The image path is read from the
         * CommentImagePath column.
         */
        public void fun_FetchBuddyFromDB() {
            arr_GetterSetter_ShowBuddies.clear();
            db.open();
            Cursor cur = db.getEmpValues();
            cur.moveToFirst();
            while (!cur.isAfterLast()) {
                obj_Cls_GetterSetter_ShowBuddy = new Cls_GetterSetter_ShowBuddy();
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
                obj_Cls_GetterSetter_ShowBuddy.setCol_getImagePath(cur.getString(cur.getColumnIndex("CommentImagePath")));
                obj_Cls_GetterSetter_ShowBuddy.setCol_get_ZodicSign(cur.getString(cur.getColumnIndex("ZodicSign")));
                arr_GetterSetter_ShowBuddies.add(obj_Cls_GetterSetter_ShowBuddy);
                cur.moveToNext();
            }
            cur.close();
            db.close();

        }

        public MyListAdapter(Activity context, ArrayList<Integer> items) {
            super(items);
            mActivity = context;
            inflater = LayoutInflater.from(mActivity);

            // Loads rows during construction, so every new instance refreshes the shared list.
            fun_FetchBuddyFromDB();

        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public int getCount() {

            return arr_GetterSetter_ShowBuddies.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View v = convertView;

            // Inflate only when there is no recycled row to reuse.
            if (v == null) {
                inflater = (LayoutInflater) mActivity
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.cus_listview_showbuddy, null);
            }
            // Bind the row's views every time, recycled rows included
            mImageUserName = (ImageView) v
                    .findViewById(R.id.img_SHowBuddyImages);
            mImageUserName.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mLinerLayOut = (LinearLayout) v.findViewById(R.id.lin_ChangeColor);
            // Rows alternate backgrounds by parity: positions 0 and 2 get card_layout, and 1 and 3
            // get card_layout_odd. Both branches set a resource, so a recycled row never keeps the
            // previous row's background.
            if (position % 2 == 0) {
                mLinerLayOut.setBackgroundResource(R.drawable.card_layout);
            } else {
                mLinerLayOut.setBackgroundResource(R.drawable.card_layout_odd);
            }
            mTextName = (TextView) v.findViewById(R.id.txt_ShowBuddyName);
            mTextZodicSign = (TextView) v.findViewById(R.id.txt_ShowZodizSign);
            // Appending an empty string turns a null column value into the text null.
            mTextName.setText(arr_GetterSetter_ShowBuddies.get(position).getCol_Str_edt_UserName() + "");
            mTextZodicSign.setText(arr_GetterSetter_ShowBuddies.get(position).getCol_get_ZodicSign() + "");

            Log.e(getClass().getSimpleName(), arr_GetterSetter_ShowBuddies.get(position).getCol_getImagePath() + "");

            // The image is loaded from a local file path stored in the database, and Picasso fills
            // the ImageView asynchronously.
            Picasso.with(mActivity).load(new File(arr_GetterSetter_ShowBuddies.get(position).getCol_getImagePath())).into(mImageUserName);

            return v;
        }

    }

}
