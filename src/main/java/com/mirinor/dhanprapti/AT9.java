/*
 * Builds Act_itm rows from the index-matched pou9a and pou9b arrays, shows them in the pcl list,
 * and starts AD_DET with the chosen row's text. onCreate requests the banner first, then sets the
 * adapter, then sets a click handler that reads the row from that same adapter. It also loads an
 * interstitial whose listener calls displayInterstitial as soon as loading completes, so no tap is
 * needed to show it. Because interAd is only assigned in onCreate, displayInterstitial depends on
 * onCreate having run first.
 */
package com.mirinor.dhanprapti;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class AT9 extends Activity {
	/**
	 * The click handler sends the row's headline and details under these two extra names.
	 */
	public static final String KEY_HEADLINE = "mac";
    public static final String KEY_DETAILS = "mac_details";
    private Act_Adp adapter;
    
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gp_layout);
        
        AdView mAdView = findViewById(R.id.adView9);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
        adapter = new Act_Adp(AT9.this, getData());
         
        ListView list = findViewById(R.id.pcl);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
 
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Act_itm data = adapter.getItem(position);
                 
                Intent i = new Intent(getApplicationContext(), AD_DET.class);
                i.putExtra(KEY_HEADLINE, data.getHeadline());
                i.putExtra(KEY_DETAILS, data.getDetails());
                startActivity(i);
            }
        });
        
        interAd = new InterstitialAd(this);
        // Defined in values/strings.xml
        interAd.setAdUnitId(getResources().getString(R.string.get));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interAd.loadAd(adRequest1);
        interAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }
    //ads code
    private InterstitialAd interAd;
    public void displayInterstitial() {
        // Shows the ad only if it has finished loading, so an early call or a failed load does
        // nothing.
        if (interAd.isLoaded()) {
            interAd.show();
        }
    }

private ArrayList<Act_itm> getData() {
    ArrayList<Act_itm> NEWS = new ArrayList<Act_itm>();
    final String[] Headline = getResources().getStringArray(R.array.pou9a);
    final String[] Details = getResources().getStringArray(R.array.pou9b);
         
    // pou9a's length decides how many items there are, and each headline takes the pou9b entry at
    // its index. A shorter pou9b makes the loop throw ArrayIndexOutOfBoundsException, and a longer
    // one has its tail ignored. For example, 4 and 4 entries give 4 items.
    for (int i=0; i<Headline.length; i++) {
        Act_itm item = new Act_itm();
        item.setHeadline(Headline[i]);
        item.setDetails(Details[i]);
        NEWS.add(item);
    }
	return NEWS;
    
}
}
