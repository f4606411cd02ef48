/*
 * Reschedules the daily reminder alarm on every broadcast it receives; the intent's action is
 * never checked.
 */
package com.bririnia.CustomFunctions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootService extends BroadcastReceiver
{
      @Override
      public void onReceive(Context context, Intent intent)
      {
            AlarmManagerForReminders alarm =  new AlarmManagerForReminders(context) ;
            alarm.makeAlarm();
      }
}
