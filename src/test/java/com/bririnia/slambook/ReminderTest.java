/*
 * Tests the alarm that boot schedules and the birthday notification it posts. bootAlarm broadcasts
 * BOOT_COMPLETED and returns the next scheduled alarm. fireAlarm sends that alarm's PendingIntent
 * and returns notification 123, or null if none was posted. assertAlarmAt checks the hour, the
 * minute, the daily interval and the NotificationService target. Buddies are added with dates that
 * are today, near today or not today.
 */
package com.bririnia.slambook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.bririnia.CustomFunctions.NotificationService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;

public class ReminderTest extends SlamBookTestBase {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static ScheduledAlarm bootAlarm() {
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
    }

    /** Fires the daily alarm and returns the notification it posted, or null. */
    static Notification fireAlarm() throws Exception {
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing first means a notification left from an earlier fire cannot pass for this one.
        nm.cancelAll();
        // Sending the scheduled PendingIntent runs the same path the alarm would trigger.
        bootAlarm().operation.send();
        idle();
        return shadowOf(nm).getNotification(123);
    }

    static void assertAlarmAt(ScheduledAlarm alarm, int hour, int minute) {
        Calendar cal = Calendar.getInstance();
        // Reads the trigger time in the default time zone, the same zone the expected hour and
        // minute are in.
        cal.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(hour, cal.get(Calendar.HOUR_OF_DAY));
        assertEquals(minute, cal.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        assertEquals(NotificationService.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void bootSchedulesTheDailyAlarmAtTheReminderTime() {
        prefs().edit().putString("NOTIFICATION_TIME", "07:30").commit();
        assertAlarmAt(bootAlarm(), 7, 30);
        // Before the splash has stored a time, boot takes the splash's 00:01.
        prefs().edit().remove("NOTIFICATION_TIME").commit();
        assertAlarmAt(bootAlarm(), 0, 1);
    }

    @Test
    public void alarmPostsTheCountOfTodaysBirthdaysAndNothingWithoutOne() throws Exception {
        addBuddy("Asha", notToday(), 4);
        addBuddy("Kiran", nearToday(), 2);
        // Neither a date near today nor one away from it counts, so no notification is posted.
        assertEquals(null, fireAlarm());

        addBuddy("Ravi", today(), 0);
        Notification one = fireAlarm();
        assertEquals("Birthday Reminder", one.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // With one birthday the text is singular; with two, further down, it becomes plural.
        assertEquals("1 friend have birthday today.Click to send message or Call Him/Her..!!",
                one.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        addBuddy("Meena", today(), 11);
        assertEquals("2 friends have birthdays today.Click to send message or Call Them..!!",
                fireAlarm().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void notificationOpensTodaysBirthdaysAndATapShowsThatProfile() throws Exception {
        addBuddy("Asha", notToday(), 4);
        addBuddy("Kiran", nearToday(), 2);
        addBuddy("Ravi", today(), 0);
        addBuddy("Meena", today(), 11);
        Intent open = shadowOf(fireAlarm().contentIntent).getSavedIntent();
        Activity_Reminder reminder = Robolectric.buildActivity(Activity_Reminder.class, open).setup().get();
        ListView list = reminder.findViewById(R.id.list_Reminder);
        // Only Ravi and Meena have birthdays today, and they appear in the order they were added,
        // so Meena is at index 1.
        assertEquals(2, list.getChildCount());
        assertEquals("Meena EmpName", text(list.getChildAt(1), R.id.txt_ShowBuddyName));

        // Clicking position 1 must open the profile of the buddy at index 1 of today's list, which
        // is Meena.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent show = shadowOf(reminder).getNextStartedActivity();
        assertProfileOf(Robolectric.buildActivity(Activity_Show_Profile.class, show).setup().get(), "Meena");
    }
}
