// Stand-in for the AdMob SDK (play-services-ads), which no served version provides with these
// members: only what the app calls, answering every load with a plain test ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * An interstitial test ad, shown as a plain dialog.
 */
public class InterstitialAd {
    private final String adUnitId;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        AdRequest.answer(adUnitId, callback::onAdFailedToLoad, () -> callback.onAdLoaded(new InterstitialAd(adUnitId)));
    }

    public void show(Activity activity) {
        // Shows a closable dialog instead of the SDK's full-screen ad, and reports no full-screen
        // content events.
        new AlertDialog.Builder(activity)
                .setTitle("Test ad")
                .setMessage("Interstitial test ad for ad unit " + adUnitId)
                .setPositiveButton("Close", null)
                .show();
    }
}
