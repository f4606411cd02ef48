/*
 * Constructing this class at once opens the system chooser with a plain-text share intent carrying
 * a subject and a promotional message. If no app can take it, a short toast appears instead.
 */
package com.bririnia.CustomFunctions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

public class ShareApplication
{
      private Activity mActivity ;
      
      /**
       * The constructor does all the work, so the given Activity must be able to start activities
       * when this is called.
       */
      public ShareApplication(Activity Ac)
      {
            mActivity = Ac ;
            // ACTION_SEND with "text/plain" offers every app that accepts shared text, not only
            // email clients.
            final Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");

            intent.putExtra(Intent.EXTRA_EMAIL,
                        new String[] { "write email address" });

            intent.putExtra(Intent.EXTRA_SUBJECT, "ExampleDroid");
            intent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Keep Loving ExampleDroid!!!"
                        + "\n"
                        + "I am using Slam Book ExampleDroid Android App:   "
                        + "\n"
                        + "\n"
                        + "https://play.google.com/store/apps/details?id=com.example.slambook"
                        + "\n"
                        + "\n"
                        + "For More ExampleDroid Apps Click here:  https://play.google.com/store/search?q=ExampleDroid");
            // createChooser makes the user pick a target each time. When no activity handles the
            // intent, ActivityNotFoundException is caught and shown as a toast.
            try
            {
                  mActivity.startActivity(Intent.createChooser(intent, "Send mail..."));
            }
            catch (ActivityNotFoundException e)
            {
                  Toast.makeText(mActivity,
                              "There are no email clients installed.",
                              Toast.LENGTH_SHORT).show();
            }
      }
      
      
      public void fun_ShareYourApplication() 
      {
      }
}
