/*
 * Builds the About screen under Robolectric, checks how its text begins, clicks share, and
 * inspects the recorded intent. The outer intent must be a chooser, and the share intent wrapped
 * inside it must carry the expected subject and text.
 */
package com.bririnia.slambook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AboutUsTest extends SlamBookTestBase {

    @Test
    public void aboutUsShowsTheTextAndSharesTheApp() {
        Activity_AboutUs about = Robolectric.buildActivity(Activity_AboutUs.class).setup().get();
        assertTrue(((TextView) about.findViewById(R.id.txt_AboutUs)).getText().toString().startsWith("Slam Book keeps"));

        about.findViewById(R.id.btn_Share).performClick();
        // Robolectric records started activities instead of launching them, so the chooser can be
        // read back here.
        Intent chooser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("ExampleDroid", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Keep Loving ExampleDroid!!!"));
    }
}
