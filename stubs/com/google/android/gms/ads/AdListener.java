// Stand-in for the AdMob SDK (play-services-ads), which no served version provides with these
// members: only what the app calls, answering every load with a plain test ad.
package com.google.android.gms.ads;

/**
 * Declares only two callbacks, unlike the SDK's AdListener, which also has onAdLoaded, onAdOpened
 * and onAdClosed.
 */
public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdClicked() {
    }
}
