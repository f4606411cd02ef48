/*
 * Checks the splash screen and the main menu. The default time 00:01, notifications on and font 0
 * are already stored when the test starts. Building the splash again keeps a changed 07:30, so the
 * defaults are not written over. The menu test checks that each button opens its screen.
 * Show-buddy refuses with a toast until a row exists.
 */
package com.bririnia.slambook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class AppStartTest extends SlamBookTestBase {

    @Test
    public void splashWritesDefaultsOnceThenOpensTheMenu() {
        assertEquals("00:01", prefs().getString("NOTIFICATION_TIME", null));
        assertTrue(prefs().getBoolean("ENABLE_NOTIFICATION", false));
        assertEquals(0, prefs().getInt("FONTSTYLE", -1));
        prefs().edit().putString("NOTIFICATION_TIME", "07:30").commit();

        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("07:30", prefs().getString("NOTIFICATION_TIME", null));
        // The splash has not moved on after 2900 ms but has after 3100 ms in total, so its delay
        // falls in that window.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(splash.isFinishing());
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(Activty_Select_Opition.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void menuOpensEachScreenAndShowBuddyOnlyWithRows() throws Exception {
        ActivityController<Activty_Select_Opition> menu = Robolectric.buildActivity(Activty_Select_Opition.class).setup();
        Activty_Select_Opition a = menu.get();
        a.findViewById(R.id.btn_showbuddyBuddy).performClick();
        assertEquals("Sorryyy!! There is no Record", ShadowToast.getTextOfLatestToast());
        // With no rows, the menu shows the toast and starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());

        int[] buttons = {R.id.btn_AddBuddy, R.id.btn_setting, R.id.btn_aboutus};
        Class<?>[] screens = {SlamBookFirstPage.class, Activity_Setting.class, Activity_AboutUs.class};
        // buttons and screens line up by index: each click must start the screen at the same
        // index.
        for (int i = 0; i < buttons.length; i++) {
            a.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }

        addBuddy("Asha", notToday(), 0);
        // After the row is added, the menu is paused and resumed before the click, so it runs its
        // resume path with the row already in place.
        menu.pause().resume();
        a.findViewById(R.id.btn_showbuddyBuddy).performClick();
        assertEquals(Activity_ShowBuddy.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
