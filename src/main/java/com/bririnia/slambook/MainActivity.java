/*
 * Splash screen that writes default notification and font preferences on first run, then opens the
 * main menu after a fixed delay and finishes itself.
 */
package com.bririnia.slambook;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

public class MainActivity extends Activity {
	/**
	 * Delay in milliseconds before leaving the splash, here 3000 ms.
	 */
	private static int SPLASH_TIME_OUT = 3000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_main);

		SharedPreferences setting = getSharedPreferences("com.bririnia.slambook",
				MODE_PRIVATE);

		// The presence of NOTIFICATION_SETTING marks the defaults as written, so later launches
		// keep values the user has changed.
		if (!setting.contains("NOTIFICATION_SETTING")) {
			SharedPreferences.Editor edit = setting.edit();

			edit.putBoolean("NOTIFICATION_SETTING", true);
			edit.putBoolean("ENABLE_NOTIFICATION", true);
			edit.putString("NOTIFICATION_TIME", "00:01");
			edit.putString("NOTIFICATION_TONE", RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString());
			edit.putBoolean("NOTIFICATION_VIBRATION", true);
			edit.putInt("FONTSTYLE", 0);
			// commit writes synchronously, before the delayed handler is scheduled.
			edit.commit();
		}

		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {

				Intent i = new Intent(MainActivity.this, Activty_Select_Opition.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				// Finishing removes the splash from the back stack, so Back from the menu does not
				// return here.
				finish();
			}
		}, SPLASH_TIME_OUT);

	}

}
