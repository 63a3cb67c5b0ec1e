package com.mirinor.dhanprapti;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows one entry: the headline and details that AT7, AT8 or AT9 put in the intent.
 */
public class AD_DET extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read under AT7's keys whichever section started this, so AT8 and AT9
        // must put them under the same keys.
        setContentView(R.layout.ad_det);
        ((TextView) findViewById(R.id.detHeadline)).setText(getIntent().getStringExtra(AT7.KEY_HEADLINE));
        ((TextView) findViewById(R.id.detDetails)).setText(getIntent().getStringExtra(AT7.KEY_DETAILS));
    }
}
