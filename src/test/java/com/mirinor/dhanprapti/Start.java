/*
 * Builds the launcher, runs any pending main-thread work, then walks the window's view tree and
 * prints each visible TextView with its text and each ImageView by name, indented by nesting.
 */
package com.mirinor.dhanprapti;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start, not a test: `mvn test -Dtest=Start` opens the launcher as Android would and prints
 * what its screen shows, on a phone of 360 by 640 dp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class Start {

    @Test
    public void start() {
        Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Posted work, such as an interstitial finishing its load, runs before printing so the
        // output shows the settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + launcher.getClass().getSimpleName() + " ==");
        print(launcher.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // An invisible or zero-height view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE || view.getHeight() == 0) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ImageView) {
            System.out.println(indent + "ImageView");
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Indentation grows only under groups that have an id, so wrapper containers
                // without ids add no depth.
                print(group.getChildAt(i), indent + (view.getId() == View.NO_ID ? "" : "  "));
            }
        }
    }
}
