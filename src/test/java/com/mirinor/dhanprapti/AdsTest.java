/*
 * Robolectric tests that launch MainActivity and check its two promotion adapters against the
 * promotions array, parsing each item as JSON with title, description, is_featured and url keys.
 * Further tests cover the empty-state layout and items that are not JSON.
 */
package com.mirinor.dhanprapti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Activity launcher;
    private String[] promotions;

    @Before
    public void openLauncher() {
        launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Expected values are read from the same resource the launcher used, so the tests follow
        // whatever the array holds.
        promotions = launcher.getResources().getStringArray(R.array.promotions);
    }

    /**
     * Finds a child TextView by id in a row and returns its text as a String.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void tilesShowEachTitle() throws Exception {
        GridView grid = launcher.findViewById(R.id.adsGrid);
        // This relies on a non-empty array. With an empty one, MainActivity adds a placeholder, so
        // the count would be 1 against 0.
        assertEquals(promotions.length, grid.getAdapter().getCount());
        for (int i = 0; i < promotions.length; i++) {
            assertEquals(new JSONObject(promotions[i]).getString("title"),
                    text(grid.getAdapter().getView(i, null, grid), R.id.tvAdsTitle));
        }
    }

    @Test
    public void installRowsShowTheirItemAndOpenTheirOwnUrl() throws Exception {
        ListView list = launcher.findViewById(R.id.adsList);
        Adapter adapter = list.getAdapter();
        View[] rows = new View[promotions.length];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = adapter.getView(i, null, list);
            JSONObject item = new JSONObject(promotions[i]);
            assertEquals(item.getString("title"), text(rows[i], R.id.tvAdsTitle));
            assertEquals(item.getString("description"), text(rows[i], R.id.tvAdsDescription));
            // Featured rows use ads_install_item2, whose only background marks them out.
            if (item.getString("is_featured").equals("1")) {
                assertNotNull(rows[i].getBackground());
            } else {
                assertNull(rows[i].getBackground());
            }
        }
        // Reading rows[0] needs at least one promotion. The click must start an ACTION_VIEW intent
        // whose data is that item's url.
        rows[0].findViewById(R.id.btnAdsInstall).performClick();
        Intent opened = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(new JSONObject(promotions[0]).getString("url"), opened.getDataString());
    }

    @Test
    public void emptyStateAndInvalidItems() {
        ListView list = launcher.findViewById(R.id.adsList);
        // Index 0 is not JSON and index 1 is a real promotion, so the array needs at least two
        // items.
        ArrayList<String> items = new ArrayList<String>(Arrays.asList("not json", promotions[1]));
        String empty = launcher.getString(R.string.no_item_found);
        ArrayAdapter<?>[] emptyAdapters = {new AdsAdapter(launcher, R.layout.no_item_found, items),
                new AdsListAdapter(launcher, R.layout.no_item_found, items)};
        for (ArrayAdapter<?> adapter : emptyAdapters) {
            // With no_item_found, the row root is a TextView that shows the no_item_found string,
            // whatever item it stands for.
            assertEquals(empty, ((TextView) adapter.getView(1, null, list)).getText().toString());
        }
        // An item that is not JSON draws a blank row, and the list goes on.
        AdsAdapter tiles = new AdsAdapter(launcher, R.layout.ads_list_item, items);
        AdsListAdapter rows = new AdsListAdapter(launcher, R.layout.ads_install_item, items);
        // A parse failure gives an empty title instead of throwing.
        assertEquals("", text(tiles.getView(0, null, list), R.id.tvAdsTitle));
        assertEquals("", text(rows.getView(0, null, list), R.id.tvAdsTitle));
        // This ties the test to the title of the second promotion in the resource.
        assertEquals("Sample app two", text(rows.getView(1, null, list), R.id.tvAdsTitle));
    }
}
