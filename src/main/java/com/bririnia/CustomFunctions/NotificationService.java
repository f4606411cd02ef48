/*
 * Runs when the daily alarm fires. It counts database rows whose birthday starts with today's
 * month/day and, if there are any, posts one notification that opens Activity_Reminder when
 * tapped. All fields are reset on each onReceive, so no state carries between broadcasts.
 */
package com.bririnia.CustomFunctions;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.bririnia.DataBaseFile.DataBaseSampleActivity;
import com.bririnia.slambook.Activity_Reminder;
import com.bririnia.slambook.R;

import java.util.Calendar;

public class NotificationService extends BroadcastReceiver
{

      public DataBaseSampleActivity db;
      public Calendar cal;
      public String finaldate;
      private int dayOfMonth;
      private int monthOfYear;
      private int year;
      SharedPreferences settings_shared;

      @Override
      public void onReceive(Context context, Intent intent)
      {
            settings_shared = context.getSharedPreferences(SettingsVariables.PACKAGE_NAME, Context.MODE_PRIVATE);
            db = new DataBaseSampleActivity(context);
            cal = Calendar.getInstance();
            year = cal.get(Calendar.YEAR);
            monthOfYear = cal.get(Calendar.MONTH);
            dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
            // Calendar.MONTH is zero-based, hence the +1, and neither part is zero-padded. On
            // March 5 this gives "3/5", and getEmpValues matches birthdays LIKE "3/5/%", such as
            // "3/5/1990" but not "3/15/1990".
            finaldate = (monthOfYear + 1) + "/" + dayOfMonth;
           
            db.open();
            Cursor cur = db.getEmpValues(finaldate);
            // Only the row count is needed, so the cursor and database are closed before the
            // notification is built.
            int get_Count = cur.getCount() ;
            cur.close();
            db.close();
            // With zero matches nothing is posted.
            if (get_Count > 0)
            {
                  NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                  // Sets an ID for the notification, so it can be updated
                  int notifyID = 123;

                  builder.setSmallIcon(R.drawable.slambookicon);
                  builder.setContentTitle("Birthday Reminder");
                  
                  // The count picks singular or plural wording: 1 gives "1 friend have birthday",
                  // 3 gives "3 friends have birthdays".
                  if(get_Count >1)
                        {
                          builder.setContentText(get_Count+" friends have birthdays today.Click to send message or Call Them..!!");  
                        }
                        else
                        {
                          builder.setContentText(get_Count+" friend have birthday today.Click to send message or Call Him/Her..!!");  
                        }
                 
                  builder.setAutoCancel(true);
                  // The LED blinks 1000 ms on and 100 ms off.
                  builder.setLights(0xFFFF00, 1000, 100);
                  // Uses the tone URI stored in preferences, or the system default ringtone's URI
                  // when none is stored.
                  builder.setSound(Uri.parse(settings_shared.getString(SettingsVariables.NOTIFICATION_TONE, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE).toString())));
                  // for class going when click fires
                  Intent intentForClass = new Intent();
                  // Tapping the notification starts Activity_Reminder, and setAutoCancel above
                  // removes the notification on that tap.
                  intentForClass.setClass(context, Activity_Reminder.class);
                  // using Pending intent to make clicked notification fire anther class
                  PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intentForClass, 0);
                  builder.setContentIntent(pendingIntent);
                  builder.setTicker("Birthday Reminder");
                  // Gets an instance of the NotificationManager service
                  NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                  // Builds the notification and issues it.
                  notificationManager.notify(notifyID, builder.build());

            }
      }
}
