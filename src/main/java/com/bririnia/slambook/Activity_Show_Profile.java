package com.bririnia.slambook;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.bririnia.BusinessLogic.Cls_ShowBuddyProfile;

/**
 * A buddy's profile. key_position is the row in the list that key_activityStatus names: 0 for all
 * buddies, 1 for today's birthdays.
 */
public class Activity_Show_Profile extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_show_profile);

        new Cls_ShowBuddyProfile(this, getIntent().getIntExtra("key_position", 0),
                getIntent().getIntExtra("key_activityStatus", 0));
    }
}
