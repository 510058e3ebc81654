// Stand-in for the AdMob SDK (play-services-ads), which no served version provides with these
// members: only what the app calls, answering every load with a plain test ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A banner: once loaded it shows a solid box of the ad size, marked as a test ad.
 */
public class AdView extends LinearLayout {
    private AdSize adSize = AdSize.BANNER;
    private String adUnitId = "";
    private AdListener adListener = new AdListener() {
    };

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // Draws a gray test box instead of fetching an ad; on success no listener method runs,
        // whereas the SDK calls onAdLoaded.
        AdRequest.answer(adUnitId, adListener::onAdFailedToLoad, () -> {
            float density = getResources().getDisplayMetrics().density;
            TextView box = new TextView(getContext());
            box.setText("Test ad");
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.WHITE);
            box.setBackgroundColor(Color.DKGRAY);
            removeAllViews();
            addView(box, new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
        });
    }
}
