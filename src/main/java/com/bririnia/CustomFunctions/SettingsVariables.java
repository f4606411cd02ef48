/*
 * Holds the preferences file name and key strings that the alarm and notification code share, plus
 * one mutable static int.
 */
package com.bririnia.CustomFunctions;

public class SettingsVariables
{
      /**
       * Used as the SharedPreferences file name by both AlarmManagerForReminders and
       * NotificationService, so both read the same stored values.
       */
      public static final String PACKAGE_NAME = "com.bririnia.slambook" ;
      public static final String NOTIFICATION_TONE = "NOTIFICATION_TONE" ;
      public static final String NOTIFICATION_VIBRATION = "NOTIFICATION_VIBRATION" ;
      /**
       * The stored value is an "H:M" string, which makeAlarm parses.
       */
      public static final String NOTIFICATION_TIME = "NOTIFICATION_TIME" ;
      public static final String ENABLE_NOTIFICATION = "ENABLE_NOTIFICATION" ;
      public static final String NOTIFICATION_SETTING  = "NOTIFICATION_SETTING" ;

      public static final String FONTSTYLE = "FONTSTYLE" ;
      public static  int FontNumer = 0 ;
}
