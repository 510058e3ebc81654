/*
 * Puts a banner into a caller's container and loads then shows a full-screen interstitial, picking
 * the network from priority strings read through PreferenceManager on every call. Nothing is
 * cached, so a value changed on the settings screen applies to the next call. A key that was never
 * stored reads as "", so it counts as unset. Load failures are only logged, under
 * AdsImplementation for AdMob and CheckAds for Audience Network, and the screen is left as it was.
 */
package com.calbevel.Dodge_Challenger_Wallpapers;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Banner and interstitial ads. As with the screens' native ads, the AdMob priority is checked
 * first, then the Audience Network one; with neither set to "1" no ad is requested.
 */
public class AdsManager {

    /**
     * The ad view is added to container before loadAd is called, so it is in the layout whether or
     * not the load succeeds. The container is never cleared, so each call appends one more banner
     * view.
     */
    public static void BannerAdManager(Activity activity, LinearLayout container) {
        // Only the exact string "1" selects a network; "", "2" or " 1" all fall through to the
        // next check.
        if (PreferenceManager.getPreLoginPreferences(activity, "admob_banner_priority").equals("1")) {
            AdView adView = new AdView(activity);
            adView.setAdSize(AdSize.BANNER);
            // The id is passed on unchecked; an empty one from a missing key still reaches the
            // SDK.
            adView.setAdUnitId(PreferenceManager.getPreLoginPreferences(activity, "admob_banner_id"));
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // A failed load only logs; the empty AdView stays attached to the container.
                    Log.e("AdsImplementation", "onAdFailedToLoad: " + loadAdError.getMessage());
                }
            });
            container.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        } else if (PreferenceManager.getPreLoginPreferences(activity, "fb_banner_priority").equals("1")) {
            // Audience Network takes the placement id in the constructor instead of a setter, with
            // a fixed 50dp-high banner size.
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity,
                    PreferenceManager.getPreLoginPreferences(activity, "fb_banner_id"), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            container.addView(adView);
            // The listener rides on the load config; only onError acts, and it logs under
            // CheckAds, the tag AdsTest counts.
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.i("CheckAds", adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        }
    }

    /**
     * Each call starts a fresh load and shows the ad from the load callback. The interstitial
     * therefore appears after the round trip, not when this method returns, and two quick calls
     * show two ads.
     */
    public static void ShowInterstitialAd(Activity activity) {
        if (PreferenceManager.getPreLoginPreferences(activity, "admob_interstitial_priority").equals("1")) {
            InterstitialAd.load(activity, PreferenceManager.getPreLoginPreferences(activity, "admob_interstitial_id"),
                    new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            // show needs the activity, which the callback captures from the method
                            // argument.
                            interstitialAd.show(activity);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.e("AdsImplementation", "onAdFailedToLoad: " + loadAdError.getMessage());
                        }
                    });
        } else if (PreferenceManager.getPreLoginPreferences(activity, "fb_interstitial_priority").equals("1")) {
            // final so the anonymous listener can call show on this same instance once its load
            // completes.
            final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity,
                    PreferenceManager.getPreLoginPreferences(activity, "fb_interstitial_id"));
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.i("CheckAds", adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Shown as soon as it loads; dismissal and display callbacks do nothing, so
                    // there is no follow-up after the ad closes.
                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        }
    }
}
