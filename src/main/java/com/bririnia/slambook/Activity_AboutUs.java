/*
 * Shows a fixed full-screen portrait page whose share button is handled by this activity. A click
 * shares the app by constructing a ShareApplication for this activity.
 */
package com.bririnia.slambook;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bririnia.CustomFunctions.ShareApplication;

/**
 * About the app, with a button that shares it.
 */
public class Activity_AboutUs extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, otherwise Android throws. So
        // the window is set up first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_about_us);

        // This is the only view given this listener, which is why onClick does not check the view
        // id.
        findViewById(R.id.btn_Share).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // ShareApplication opens the chooser as it is built.
        new ShareApplication(this);
    }
}
