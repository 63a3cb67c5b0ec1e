/*
 * Wires three section buttons to start AT7, AT8 and AT9, and feeds the promotions string array to
 * a grid adapter and a list adapter that share one item list. When the array is empty, both
 * adapters get one placeholder item and the no_item_found layout instead, so each shows a single
 * empty-state row.
 */
package com.mirinor.dhanprapti;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The launcher: a button per section, and the app-promotion list shown as tiles and as install
 * rows.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        opens(R.id.btnSection7, AT7.class);
        opens(R.id.btnSection8, AT8.class);
        opens(R.id.btnSection9, AT9.class);

        // The array is copied into an ArrayList because the list from Arrays.asList has a fixed
        // size, and the add on the empty path would throw UnsupportedOperationException.
        ArrayList<String> promotions = new ArrayList<String>(
                Arrays.asList(getResources().getStringArray(R.array.promotions)));
        int tileLayout = R.layout.ads_list_item;
        int rowLayout = R.layout.ads_install_item;
        if (promotions.isEmpty()) {
            // The adapters show their empty-state row for each item: one placeholder gives one row.
            promotions.add("");
            tileLayout = R.layout.no_item_found;
            rowLayout = R.layout.no_item_found;
        }
        ((GridView) findViewById(R.id.adsGrid)).setAdapter(new AdsAdapter(this, tileLayout, promotions));
        ((ListView) findViewById(R.id.adsList)).setAdapter(new AdsListAdapter(this, rowLayout, promotions));
    }

    /**
     * The section class must be final so the anonymous listener can capture it.
     */
    private void opens(int buttonId, final Class<? extends Activity> section) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity.this is needed because inside the listener plain this is the
                // listener, not a Context.
                startActivity(new Intent(MainActivity.this, section));
            }
        });
    }
}
