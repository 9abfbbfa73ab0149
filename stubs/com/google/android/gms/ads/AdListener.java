// Stand-in for the ad service's listener: ads are not rebuilt here.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Only onAdLoaded exists here; the library's listener has further callbacks, such as
     * onAdClosed.
     */
    public void onAdLoaded() {
    }
}
