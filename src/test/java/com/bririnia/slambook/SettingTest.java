/*
 * Drives the settings screen through its widgets and checks two things for each setting: the value
 * written to the app's shared preferences, and its effect elsewhere in the app. Reminders are
 * turned off and on through the alarm service. A new time goes through the time picker dialog, a
 * tone comes back from the ringtone picker as an activity result, and a font picked in the spinner
 * restyles the add-buddy form. Each stored value is read back with a default unlike the expected
 * one, so the assertion fails if nothing was written.
 */
package com.bririnia.slambook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.RingtoneManager;
import android.net.Uri;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SettingTest extends SlamBookTestBase {

    /**
     * Each call builds a fresh, created and resumed screen, so a second call shows what the screen
     * loads from preferences rather than what an earlier instance held.
     */
    private static Activity_Setting open() {
        return Robolectric.buildActivity(Activity_Setting.class).setup().get();
    }

    @Test
    public void remindersOffCancelsTheAlarmAndOnSchedulesIt() {
        ReminderTest.bootAlarm();
        CheckBox reminders = open().findViewById(R.id.chk_EnableNotification);
        assertTrue(reminders.isChecked());
        AlarmManager alarms = (AlarmManager) ReminderTest.app().getSystemService(Context.ALARM_SERVICE);

        reminders.performClick();
        assertFalse(prefs().getBoolean("ENABLE_NOTIFICATION", true));
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());

        reminders.performClick();
        assertTrue(prefs().getBoolean("ENABLE_NOTIFICATION", false));
        // Turning reminders back on schedules the alarm at the stored time, which is 00:01 when
        // none has been picked, as the time button's label in the next test also shows.
        ReminderTest.assertAlarmAt(shadowOf(alarms).peekNextScheduledAlarm(), 0, 1);
        assertTrue(open().<CheckBox>findViewById(R.id.chk_EnableNotification).isChecked());
    }

    @Test
    public void aNewTimeIsStoredAndTheAlarmSetForIt() {
        Activity_Setting setting = open();
        Button time = setting.findViewById(R.id.btn_NotificationTime);
        assertEquals("Reminder time: 00:01", time.getText().toString());
        time.performClick();
        // The click opens the picker as a dialog; changing its time and pressing the positive
        // button takes the same path as a person choosing 7:45.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 45);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The stored time is zero-padded, so hour 7 and minute 45 become 07:45.
        assertEquals("07:45", prefs().getString("NOTIFICATION_TIME", null));
        assertEquals("Reminder time: 07:45", time.getText().toString());
        AlarmManager alarms = (AlarmManager) setting.getSystemService(Context.ALARM_SERVICE);
        ReminderTest.assertAlarmAt(shadowOf(alarms).peekNextScheduledAlarm(), 7, 45);
    }

    @Test
    public void aPickedToneIsStoredAndSoundsWithTheNextReminder() throws Exception {
        Activity_Setting setting = open();
        setting.findViewById(R.id.btn_NotificationTone).performClick();
        Intent pick = shadowOf(setting).getNextStartedActivity();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, pick.getAction());
        assertEquals(RingtoneManager.TYPE_NOTIFICATION, pick.getIntExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, 0));
        Uri tone = Uri.parse("content://media/internal/audio/media/7");
        shadowOf(setting).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));
        assertEquals(tone.toString(), prefs().getString("NOTIFICATION_TONE", null));
        assertEquals("Reminder tone: " + tone, setting.<Button>findViewById(R.id.btn_NotificationTone).getText().toString());

        // A buddy whose birthday is today must make the next fired reminder carry the stored tone
        // as its sound.
        addBuddy("Ravi", today(), 0);
        assertEquals(tone, ReminderTest.fireAlarm().sound);
    }

    @Test
    public void aPickedFontIsStoredAndTheAddBuddyButtonsUseIt() {
        Spinner fonts = open().findViewById(R.id.spn_FontStyle);
        assertEquals(3, fonts.getAdapter().getCount());
        // Index 2 is the last of the three fonts; idle runs the spinner's posted selection
        // callback before the preference is read.
        fonts.setSelection(2);
        idle();
        assertEquals(2, prefs().getInt("FONTSTYLE", 0));

        // A newly built add-buddy form applies the stored font when it is created, and its save
        // and cancel buttons must share the one typeface.
        Activity form = Robolectric.buildActivity(SlamBookFirstPage.class).setup().get();
        Typeface face = form.<Button>findViewById(R.id.btn_AddBuddyNew).getTypeface();
        assertEquals("fonts/DejaVuSansMono.ttf", shadowOf(face).getFontDescription().getFamilyName());
        assertEquals(face, form.<Button>findViewById(R.id.btn_AddCancel).getTypeface());
    }
}
