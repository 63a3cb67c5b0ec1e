/*
 * Tests that AT7, AT8 and AT9 list the headlines from their own arrays, that tapping an AT7 row
 * opens AD_DET with the matching headline and details, and that AT8 loads its banner and shows its
 * interstitial once.
 */
package com.mirinor.dhanprapti;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SectionTest {

    /**
     * Renders every row through the adapter and reads its text, so the row root must be a
     * TextView.
     */
    private static String[] rows(Activity section) {
        ListView list = section.findViewById(R.id.pcl);
        String[] headlines = new String[list.getAdapter().getCount()];
        for (int i = 0; i < headlines.length; i++) {
            headlines[i] = ((TextView) list.getAdapter().getView(i, null, list)).getText().toString();
        }
        return headlines;
    }

    @Test
    public void tappingARowOpensItsDetails() {
        Activity section = Robolectric.buildActivity(AT7.class).setup().get();
        String[] headlines = section.getResources().getStringArray(R.array.pou7a);
        String[] details = section.getResources().getStringArray(R.array.pou7b);
        // Joining with a bar compares the whole list, order included, in one assertion.
        assertEquals(String.join("|", headlines), String.join("|", rows(section)));

        // Clicking position 1 needs at least two entries. The expected details come from pou7b at
        // the same index, so the two arrays must run in parallel.
        shadowOf((ListView) section.findViewById(R.id.pcl)).performItemClick(1);
        Intent started = shadowOf(section).getNextStartedActivity();
        // AD_DET is built from the intent that was actually started, so the extras are checked as
        // they were passed.
        Activity detail = Robolectric.buildActivity(AD_DET.class, started).setup().get();
        assertEquals(headlines[1], ((TextView) detail.findViewById(R.id.detHeadline)).getText().toString());
        assertEquals(details[1], ((TextView) detail.findViewById(R.id.detDetails)).getText().toString());
    }

    @Test
    public void otherSectionsListTheirOwnArrays() {
        Activity at8 = Robolectric.buildActivity(AT8.class).setup().get();
        Activity at9 = Robolectric.buildActivity(AT9.class).setup().get();
        assertEquals(String.join("|", at8.getResources().getStringArray(R.array.pou8a)), String.join("|", rows(at8)));
        assertEquals(String.join("|", at9.getResources().getStringArray(R.array.pou9a)), String.join("|", rows(at9)));
    }

    @Test
    public void bannerLoadsAndInterstitialIsShownOnceItHasLoaded() {
        Activity section = Robolectric.buildActivity(AT8.class).setup().get();
        String shown = "shown: " + section.getString(R.string.get);
        // Idling runs the message that loadAd posted, which sets loaded and calls onAdLoaded.
        // Before this, nothing is shown.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one log means show ran once. Its message carries the ad unit id, which must
        // equal the get string.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertEquals(shown, ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
        // One AdView log means loadAd was called on the banner exactly once.
        assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
    }
}
