/*
 * Main menu screen with four buttons that open the add, list, settings and about screens. onResume
 * re-counts the stored buddies each time the screen comes back. onClick uses that count to block
 * the list screen when nothing is stored and shows a toast instead.
 */
package com.bririnia.slambook;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.bririnia.DataBaseFile.DataBaseSampleActivity;

public class Activty_Select_Opition extends Activity implements
        android.view.View.OnClickListener {
    private Button btn_AddBuddy;
    private Button btn_ShowBuddy, btn_Setting, btn_AboutUs;
    /**
     * Row count from the last successful query; it stays 0 until onResume succeeds.
     */
    public int get_DbCount = 0;
    public DataBaseSampleActivity db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_selection_option);

        db = new DataBaseSampleActivity(getApplicationContext());

        btn_AddBuddy = (Button) findViewById(R.id.btn_AddBuddy);
        btn_ShowBuddy = (Button) findViewById(R.id.btn_showbuddyBuddy);
        btn_Setting = (Button) findViewById(R.id.btn_setting);
        btn_AboutUs = (Button) findViewById(R.id.btn_aboutus);


        btn_AddBuddy.setOnClickListener(this);
        btn_ShowBuddy.setOnClickListener(this);
        btn_Setting.setOnClickListener(this);
        btn_AboutUs.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any failure while counting is ignored, which leaves get_DbCount at its previous value.
        try {
            db.open();
            Cursor cur = db.getEmpValues();
            get_DbCount = cur.getCount();
            cur.close();
            db.close();
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_AddBuddy:
                fun_Inatent(SlamBookFirstPage.class);
                break;
            case R.id.btn_showbuddyBuddy:
                // Compared against the count from the latest onResume, so a buddy added or removed
                // on another screen counts once this screen resumes.
                if (get_DbCount > 0) {
                    fun_Inatent(Activity_ShowBuddy.class);
                } else {
                    Toast.makeText(getApplicationContext(), "Sorryyy!! There is no Record", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.btn_setting:
                fun_Inatent(Activity_Setting.class);
                break;
            case R.id.btn_aboutus:
                fun_Inatent(Activity_AboutUs.class);
                break;

            default:
                break;
        }

    }

    /**
     * Starts the given activity with a plain intent and no extras; this screen stays on the back
     * stack.
     */
    private void fun_Inatent(Class activityClass) {
        Intent int_new = new Intent(Activty_Select_Opition.this, activityClass);
        startActivity(int_new);
    }

}
