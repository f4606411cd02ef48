/*
 * Schedules a daily repeating alarm at the time saved in shared preferences and cancels it again.
 * The alarm fires a broadcast to NotificationService. makeAlarm and cancelAlarm build equal
 * intents (same component, request code 0), so the PendingIntent cancelAlarm gets matches the one
 * makeAlarm registered. All fields are reassigned on every call.
 */
package com.bririnia.CustomFunctions;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.Calendar;

public class AlarmManagerForReminders
{
      Context mcontext ;
      Intent intent ;
      PendingIntent pendingIntent ;
      SharedPreferences shared_pref ; 
      Calendar cal ;
      AlarmManager alarmManager ;
      
      public AlarmManagerForReminders(Context c)
      {
            mcontext = c ;
      }
      
      public void makeAlarm()
      {
            shared_pref =  mcontext.getSharedPreferences(SettingsVariables.PACKAGE_NAME, Context.MODE_PRIVATE) ;  
            cal = Calendar.getInstance();
            // Falls back to "00:01" when no time is stored. The value must be two integers
            // separated by a colon, or the split and parseInt below throw.
            String Localtime = shared_pref.getString(SettingsVariables.NOTIFICATION_TIME,"00:01"); 
            String alarmTime[] = Localtime.split(":",2);
            // Only hour and minute are overwritten; seconds and milliseconds keep the current
            // time's values.
            cal.setTimeInMillis(System.currentTimeMillis());
            cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(alarmTime[0]));
            cal.set(Calendar.MINUTE, Integer.parseInt(alarmTime[1]));
            // A time already past today moves to tomorrow. At 21:30, a stored "20:00" becomes
            // tomorrow 20:00, while "22:00" stays today.
            if (cal.getTimeInMillis() < System.currentTimeMillis())
                  cal.add(Calendar.DAY_OF_MONTH, 1);
            alarmManager = (AlarmManager)mcontext.getSystemService(Context.ALARM_SERVICE);
            intent = new Intent(mcontext, NotificationService.class);
            pendingIntent = PendingIntent.getBroadcast(mcontext, 0, intent, 0);
            // RTC_WAKEUP uses wall-clock time and wakes the device; later firings follow every
            // INTERVAL_DAY after the first trigger.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(),AlarmManager.INTERVAL_DAY, pendingIntent); 
            Toast.makeText(mcontext, "Notofication Sheduled", Toast.LENGTH_SHORT).show();
      }
      
      public void cancelAlarm()
      {
            alarmManager = (AlarmManager)mcontext.getSystemService(Context.ALARM_SERVICE);
            intent = new Intent(mcontext, NotificationService.class);
            pendingIntent = PendingIntent.getBroadcast(mcontext, 0, intent, 0);
            alarmManager.cancel(pendingIntent);
            Toast.makeText(mcontext, "Notofication Canceled", Toast.LENGTH_SHORT).show();
      }
}
