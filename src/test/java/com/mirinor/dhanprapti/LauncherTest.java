/*
 * Checks that each of the three section buttons on the launcher is shown, and that clicking it
 * starts the matching section activity, by comparing the started component's class name.
 */
package com.mirinor.dhanprapti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void eachSectionButtonOpensItsSection() {
        Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.btnSection7, R.id.btnSection8, R.id.btnSection9};
        Class<?>[] sections = {AT7.class, AT8.class, AT9.class};
        // Buttons and sections pair by index. getNextStartedActivity consumes each intent, so
        // every pass sees only its own click.
        for (int i = 0; i < buttons.length; i++) {
            Button button = launcher.findViewById(buttons[i]);
            assertTrue(button.isShown());
            button.performClick();
            assertEquals(sections[i].getName(),
                    shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
