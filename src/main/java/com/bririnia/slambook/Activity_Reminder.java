/*
 * Lists today's birthdays through an Adapter_ShowBuddy built for this activity. A tapped row opens
 * Activity_Show_Profile with that row's position and a status of 1. The profile screen finds the
 * buddy by rebuilding its own list and taking the same index. Both lists must therefore come out
 * in the same order, or a tap opens a different buddy.
 */
package com.bririnia.slambook;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bririnia.AdapterSlamBook.Adapter_ShowBuddy;

/**
 * Today's birthdays, opened from the reminder notification. A tap opens that buddy's profile.
 */
public class Activity_Reminder extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_reminder);

        ListView mListView = (ListView) findViewById(R.id.list_Reminder);
        mListView.setAdapter(new Adapter_ShowBuddy(this));
        // Only the position is sent, not the row id or a record key, so the buddy is found again
        // purely by index.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent int_new = new Intent(Activity_Reminder.this, Activity_Show_Profile.class);
                // Status 1 makes the profile rebuild the same list of today's birthdays.
                int_new.putExtra("key_position", position);
                int_new.putExtra("key_activityStatus", 1);
                startActivity(int_new);
            }
        });
    }
}
