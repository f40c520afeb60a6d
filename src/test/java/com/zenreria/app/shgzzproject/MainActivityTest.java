/*
 * Starts the main screen in a simulated Android runtime and checks that the practice tab shows
 * first and that tapping the mine tab swaps which tab's views are visible.
 */
package com.zenreria.app.shgzzproject;

import android.os.Looper;

import com.zenreria.app.shgzzproject.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnPracticeTabAndSwitchesToMine() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // One view from each tab serves as a marker; isShown also checks ancestors, so a hidden
        // tab hides its marker.
        assertTrue(activity.findViewById(R.id.practice_random).isShown());
        assertFalse(activity.findViewById(R.id.liner_help_feedback).isShown());

        activity.findViewById(R.id.tab_mine).performClick();
        // ButterKnife re-arms its click guard on the main looper
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.liner_help_feedback).isShown());
        assertFalse(activity.findViewById(R.id.practice_random).isShown());
        // destroy ends the activity's lifecycle so that it does not outlive the test.
        controller.destroy();
    }
}
