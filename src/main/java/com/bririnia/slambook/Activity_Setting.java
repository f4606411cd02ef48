/*
 * Settings screen that reads and writes one private preferences file and keeps the daily reminder
 * alarm in step with it. onCreate shows each stored value before any listener is attached; after
 * that, each listener commits its own key. The checkbox turns the alarm on or off. A new time is
 * stored and, if reminders are on, the alarm is rebuilt. A picked tone is stored as a Uri string,
 * and a spinner selection is stored as the FONTSTYLE index. fun_ShowTimeAndTone is the only place
 * that writes the time and tone button labels, and it runs after each change to either.
 */
package com.bririnia.slambook;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TimePicker;

import com.bririnia.AdapterSlamBook.Adapter_Fonts;
import com.bririnia.CustomFunctions.AlarmManagerForReminders;
import com.bririnia.CustomFunctions.SettingsVariables;

import java.util.Locale;

/**
 * Settings: reminders on or off, the reminder time and tone, and the font style. Each control
 * shows the stored value and stores a change at once.
 */
public class Activity_Setting extends Activity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, TimePickerDialog.OnTimeSetListener,
        AdapterView.OnItemSelectedListener {

    /**
     * Marks the tone picker's result so onActivityResult can tell it apart from any other result.
     */
    private static final int PICK_TONE = 1;
    public SharedPreferences settings_shared;
    public AlarmManagerForReminders alarm;
    private CheckBox chk_EnableNotification;
    private Button btn_NotificationTime, btn_NotificationTone;
    private Spinner spn_FontStyle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_setting);

        // All settings on this screen are read from and written to this one file.
        settings_shared = getSharedPreferences(SettingsVariables.PACKAGE_NAME, MODE_PRIVATE);
        alarm = new AlarmManagerForReminders(this);

        chk_EnableNotification = (CheckBox) findViewById(R.id.chk_EnableNotification);
        btn_NotificationTime = (Button) findViewById(R.id.btn_NotificationTime);
        btn_NotificationTone = (Button) findViewById(R.id.btn_NotificationTone);
        spn_FontStyle = (Spinner) findViewById(R.id.spn_FontStyle);

        // The stored values are shown before the listeners are set, so only the spinner's first
        // report of its selection stores anything, and that is the value already stored.
        chk_EnableNotification.setChecked(settings_shared.getBoolean(SettingsVariables.ENABLE_NOTIFICATION, true));
        fun_ShowTimeAndTone();
        spn_FontStyle.setAdapter(new Adapter_Fonts(this));
        spn_FontStyle.setSelection(settings_shared.getInt(SettingsVariables.FONTSTYLE, 0));

        chk_EnableNotification.setOnCheckedChangeListener(this);
        btn_NotificationTime.setOnClickListener(this);
        btn_NotificationTone.setOnClickListener(this);
        spn_FontStyle.setOnItemSelectedListener(this);
    }

    private void fun_ShowTimeAndTone() {
        // A missing key shows the label with nothing after it, for example "Reminder time: ".
        btn_NotificationTime.setText("Reminder time: " + settings_shared.getString(SettingsVariables.NOTIFICATION_TIME, ""));
        btn_NotificationTone.setText("Reminder tone: " + settings_shared.getString(SettingsVariables.NOTIFICATION_TONE, ""));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // commit writes synchronously and returns once the value is stored. The alarm change below
        // therefore runs with the new flag already saved.
        settings_shared.edit().putBoolean(SettingsVariables.ENABLE_NOTIFICATION, isChecked).commit();
        if (isChecked) {
            alarm.makeAlarm();
        } else {
            alarm.cancelAlarm();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_NotificationTime:
                // Needs a stored time of the form HH:MM. With a limit of 2, "07:30" splits into
                // "07" and "30", which parse to 7 and 30. An empty or colon-less value would throw
                // here.
                String[] time = settings_shared.getString(SettingsVariables.NOTIFICATION_TIME, "").split(":", 2);
                // The final true asks for a 24-hour picker, which matches the 24-hour HH:MM form
                // that onTimeSet stores.
                new TimePickerDialog(this, this, Integer.parseInt(time[0]), Integer.parseInt(time[1]), true).show();
                break;
            case R.id.btn_NotificationTone:
                Intent int_new = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                int_new.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
                // Preselects the current tone in the picker. With nothing stored, Uri.parse gets
                // an empty string.
                int_new.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
                        Uri.parse(settings_shared.getString(SettingsVariables.NOTIFICATION_TONE, "")));
                startActivityForResult(int_new, PICK_TONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // %02d pads to two digits, so 7:05 is stored as "07:05", the same shape onClick splits.
        // Locale.US keeps the digits ASCII whatever the device's language.
        settings_shared.edit().putString(SettingsVariables.NOTIFICATION_TIME,
                String.format(Locale.US, "%02d:%02d", hourOfDay, minute)).commit();
        fun_ShowTimeAndTone();
        // makeAlarm reads the stored time, so the alarm moves to the new one.
        if (chk_EnableNotification.isChecked()) {
            alarm.makeAlarm();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns RESULT_CANCELED, so nothing is stored.
        if (requestCode == PICK_TONE && resultCode == RESULT_OK && data != null) {
            Uri tone = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            // "Silent" comes back as no Uri, and the stored tone is kept.
            if (tone != null) {
                settings_shared.edit().putString(SettingsVariables.NOTIFICATION_TONE, tone.toString()).commit();
                fun_ShowTimeAndTone();
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is stored as the FONTSTYLE index, which Cls_FontArrary's comment says
        // indexes its font array.
        settings_shared.edit().putInt(SettingsVariables.FONTSTYLE, position).commit();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
