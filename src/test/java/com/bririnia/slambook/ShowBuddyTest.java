/*
 * Exercises the buddy list and profile screens, using buddies saved through the add-buddy form.
 * Each list row must show its name, sign, alternating card colour and photo, and tapping a row
 * must open that buddy's profile. The profile icons must start dial, SMS and mail intents built
 * from the saved number and address. Swiping a row across must delete it from both the database
 * and the list. Photos arrive asynchronously, so the tests wait for them.
 */
package com.bririnia.slambook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Arrays;

public class ShowBuddyTest extends SlamBookTestBase {

    /**
     * Saves three buddies with sign indexes 4, 0 and 11, then opens the list; idle runs work
     * posted during setup so the rows exist before the caller reads them.
     */
    private ListView showList() throws Exception {
        addBuddy("Asha", "3/5/1990", 4);
        addBuddy("Ravi", "8/9/1991", 0);
        addBuddy("Meena", "1/2/1992", 11);
        ListView list = Robolectric.buildActivity(Activity_ShowBuddy.class).setup().get().findViewById(R.id.list_ShowBuddyname);
        idle();
        return list;
    }

    /** Waits for Picasso, which decodes the photo off the main thread. */
    static void awaitPhoto(ImageView image) throws InterruptedException {
        // Each pass sleeps 20 ms of real time for the background decode, then advances the main
        // looper by 100 ms so the delivery can run; after 250 passes, about five seconds, the
        // final assertion fails.
        for (int i = 0; i < 250 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void listShowsEachBuddyWithSignAndPhotoOnAlternatingCards() throws Exception {
        ListView list = showList();
        assertEquals(3, list.getChildCount());
        // Each name is the buddy's name plus the column name, as fill writes it; sign indexes 4, 0
        // and 11 are expected to show Leo, Aries and Pisces.
        String[][] expected = {{"Asha EmpName", "Leo"}, {"Ravi EmpName", "Aries"}, {"Meena EmpName", "Pisces"}};
        // Card colours alternate by position: the first colour on even rows, the second on odd
        // ones.
        int[] colours = {0xFFFFF8E1, 0xFFE1F5FE, 0xFFFFF8E1};
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertEquals(expected[i][0], text(row, R.id.txt_ShowBuddyName));
            assertEquals(expected[i][1], text(row, R.id.txt_ShowZodizSign));
            assertEquals(colours[i], ((GradientDrawable) row.findViewById(R.id.lin_ChangeColor).getBackground()).getColor().getDefaultColor());
            awaitPhoto((ImageView) row.findViewById(R.id.img_SHowBuddyImages));
        }
    }

    @Test
    public void tappingARowOpensThatBuddysProfile() throws Exception {
        ListView list = showList();
        // Clicks position 1 (Ravi), and the intent the list starts is fed to a new profile screen.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent open = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        Activity profile = Robolectric.buildActivity(Activity_Show_Profile.class, open).setup().get();
        assertProfileOf(profile, "Ravi");
        awaitPhoto((ImageView) profile.findViewById(R.id.img_SHowBuddyImages));
    }

    @Test
    public void profileIconsCallTextAndMailTheBuddy() throws Exception {
        addBuddy("Asha", "3/5/1990", 4);
        Activity profile = Robolectric.buildActivity(Activity_Show_Profile.class,
                new Intent().putExtra("key_position", 0).putExtra("key_activityStatus", 0)).setup().get();
        profile.findViewById(R.id.img_Phone).performClick();
        Intent call = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The saved number is 555 followed by the name's length, so Asha gives 5554.
        assertEquals("tel:5554", call.getDataString());

        profile.findViewById(R.id.img_message).performClick();
        Intent sms = shadowOf(profile).getNextStartedActivity();
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals("5554", sms.getStringExtra("address"));

        profile.findViewById(R.id.img_email).performClick();
        // With no mail app registered, the started intent is a chooser, and the send intent sits
        // inside it under EXTRA_INTENT.
        Intent mail = shadowOf(profile).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"Asha Address"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        // With Gmail installed the composer opens there, with no chooser.
        ComponentName gmail = new ComponentName("com.google.android.gm", "com.google.android.gm.ComposeActivity");
        // Registering an activity that accepts text/plain sends lets the icon target it directly.
        shadowOf(profile.getPackageManager()).addActivityIfNotPresent(gmail);
        shadowOf(profile.getPackageManager()).addIntentFilterForActivity(gmail, new IntentFilter(Intent.ACTION_SEND, "text/plain"));
        profile.findViewById(R.id.img_email).performClick();
        mail = shadowOf(profile).getNextStartedActivity();
        assertEquals(gmail, mail.getComponent());
        assertArrayEquals(new String[] {"Asha Address"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    /** One touch event at screen coordinates, as the list's swipe listener reads them. */
    private static void swipe(ListView list, long downTime, int action, float x, float y) {
        // The event time is the down time plus x, so later points of the swipe get later times; an
        // event at screen x 130 is stamped 130 ms after the down.
        MotionEvent ev = MotionEvent.obtain(downTime, downTime + (long) x, action, x, y, 0);
        int[] at = new int[2];
        list.getLocationOnScreen(at);
        // Subtracting the list's screen origin turns the screen coordinates into the list-local
        // ones that dispatchTouchEvent expects.
        ev.offsetLocation(-at[0], -at[1]);
        list.dispatchTouchEvent(ev);
    }

    @Test
    public void swipingARowAwayDeletesThatBuddy() throws Exception {
        ListView list = showList();
        View row = list.getChildAt(1);
        int[] at = new int[2];
        list.getLocationOnScreen(at);
        float y = at[1] + row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The first event is a down 10 px in from the left, followed by moves every 20 px up to
        // the list's right edge.
        for (int x = 10, action = MotionEvent.ACTION_DOWN; x <= list.getWidth(); x += 20, action = MotionEvent.ACTION_MOVE) {
            swipe(list, t, action, at[0] + x, y);
        }
        swipe(list, t, MotionEvent.ACTION_UP, at[0] + list.getWidth(), y);
        // Two seconds of looper time let the posted dismissal work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Only Ravi's row is gone from the database, and the list now has the two buddies that
        // remain.
        assertEquals(Arrays.asList(Arrays.asList("Asha EmpName"), Arrays.asList("Meena EmpName")), rows("EmpName"));
        assertEquals(2, list.getChildCount());
    }
}
