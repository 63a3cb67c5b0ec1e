// Stand-in for Google Mobile Ads' AdListener: the callback that an ad calls once it has loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Only onAdLoaded exists here; the real class has other callbacks.
     */
    public void onAdLoaded() {
    }
}
