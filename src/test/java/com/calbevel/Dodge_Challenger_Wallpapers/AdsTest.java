/*
 * Robolectric tests that store ad priorities and ids, launch the launcher activity through
 * MainActivityTest.launch, then inspect the native container, the banner container, the latest
 * dialog and the log. AdMob answers come from the stubbed SDK, which serves a fixed test ad or a
 * logged error. Some tests advance the main looper's clock so delayed callbacks run before the
 * checks. Robolectric gives each test a fresh application, so preferences set in one test do not
 * reach the next.
 */
package com.calbevel.Dodge_Challenger_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The ads that a grid screen requests on start, as the settings' priorities choose them.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Takes alternating keys and values: set("a", "1", "b", "x") stores a=1 and b=x. An odd count
     * throws ArrayIndexOutOfBoundsException on the last key. commit writes synchronously, so the
     * values are there before the activity launched next reads them.
     */
    private static void set(String... keysAndValues) {
        android.content.SharedPreferences.Editor editor =
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            editor.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        editor.commit();
    }

    private static LinearLayout nativeContainer(Activity activity) {
        return activity.findViewById(R.id.native_container1);
    }

    @Test
    public void noPriorityRequestsNoAd() {
        Activity activity = MainActivityTest.launch();
        // Two seconds of looper time let any delayed ad callback run before the checks, so an
        // empty screen is not a timing accident.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, nativeContainer(activity).getVisibility());
        assertEquals(0, nativeContainer(activity).getChildCount());
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.banner_container)).getChildCount());
        // An interstitial would be the latest dialog, so null proves none was shown.
        assertEquals(null, ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void admobNativeAdFillsItsViewsAndWinsOverAudienceNetwork() {
        set("admob_native_priority", "1", "admob_native_id", "native-unit", "fb_native_priority", "1");
        Activity activity = MainActivityTest.launch();
        LinearLayout container = nativeContainer(activity);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        NativeAdView ad = (NativeAdView) container.getChildAt(0);
        // The stub names its ad "Test ad" and puts the unit id in the body, so this proves the id
        // came from the stored preference.
        assertEquals("Test ad", ((TextView) ad.findViewById(R.id.primary)).getText().toString());
        assertTrue(((TextView) ad.findViewById(R.id.body)).getText().toString().contains("native-unit"));
        assertEquals(View.VISIBLE, ad.findViewById(R.id.cta).getVisibility());
        // The stub ad carries no icon, so the icon view must be hidden rather than shown empty.
        assertEquals(View.GONE, ad.findViewById(R.id.icon).getVisibility());
    }

    @Test
    public void admobNativeAdWithoutUnitIdOnlyLogs() {
        set("admob_native_priority", "1");
        Activity activity = MainActivityTest.launch();
        assertEquals(View.GONE, nativeContainer(activity).getVisibility());
        assertEquals(0, nativeContainer(activity).getChildCount());
        assertTrue(ShadowLog.getLogsForTag("AdsImplementation").stream()
                .anyMatch(log -> log.msg.contains("Ad unit id is missing")));
    }

    @Test
    public void audienceNetworkAdsAreRequestedAndAFailureOnlyLogs() {
        set("fb_native_priority", "1", "fb_native_id", "native-placement", "fb_banner_priority", "1", "fb_banner_id", "banner-placement");
        Activity activity = MainActivityTest.launch();
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        // The banner is attached before its load starts, so it is present right after launch even
        // though the load fails later.
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
        // Offline, the SDK answers each load with an error half a second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, nativeContainer(activity).getVisibility());
        assertEquals(0, nativeContainer(activity).getChildCount());
        // One error logged for the native ad, one for the banner.
        assertEquals(2, ShadowLog.getLogsForTag("CheckAds").size());
    }

    @Test
    public void admobBannerAndInterstitialShowOnStart() {
        set("admob_banner_priority", "1", "admob_banner_id", "banner-unit",
                "admob_interstitial_priority", "1", "admob_interstitial_id", "interstitial-unit");
        Activity activity = MainActivityTest.launch();
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        AdView adView = (AdView) banner.getChildAt(0);
        // One child inside the AdMob banner shows its load already completed by the time launch
        // returned.
        assertEquals(1, adView.getChildCount());
        // The stubbed interstitial appears as an AlertDialog whose message names the unit id it
        // was loaded for.
        AlertDialog interstitial = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        assertTrue(shadowOf(interstitial).getMessage().toString().contains("interstitial-unit"));
    }
}
