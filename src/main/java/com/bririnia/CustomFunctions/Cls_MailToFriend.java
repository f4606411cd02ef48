/*
 * Builds one plain-text send intent with the recipients, subject and body, and starts it from the
 * activity given to the constructor. It starts a chooser around that intent unless the package
 * manager lists a Gmail activity for it. In that case the intent itself is pinned to that activity
 * and started directly. If no activity can take the intent, the user gets a short toast instead of
 * an exception.
 */
package com.bririnia.CustomFunctions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Toast;

/**
 * Opens a mail composer, straight in Gmail where it is installed, else through a chooser.
 */
public class Cls_MailToFriend
{
      private Activity mActivity ;

      public Cls_MailToFriend(Activity Ac)
      {
            mActivity = Ac ;
      }

      public void shareToGMail(String[] email, String subject, String content)
      {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, email);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            emailIntent.putExtra(Intent.EXTRA_TEXT, content);
            Intent toStart = Intent.createChooser(emailIntent, "Send mail...");
            // The query runs on the bare send intent, not on the chooser. setClassName changes
            // emailIntent in place, and the chooser built above is then dropped. If several Gmail
            // activities match, the last one in the list is used.
            for (ResolveInfo info : mActivity.getPackageManager().queryIntentActivities(emailIntent, 0))
            {
                  if (info.activityInfo.packageName.equals("com.google.android.gm"))
                  {
                        toStart = emailIntent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                  }
            }
            try
            {
                  // ActivityNotFoundException is caught here, so a device with no handler gets the
                  // toast rather than a crash.
                  mActivity.startActivity(toStart);
            }
            catch (ActivityNotFoundException e)
            {
                  Toast.makeText(mActivity,
                              "There are no email clients installed.",
                              Toast.LENGTH_SHORT).show();
            }
      }
}
