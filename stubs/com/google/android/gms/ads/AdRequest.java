// Stand-in for the AdMob SDK (play-services-ads), which no served version provides with these
// members: only what the app calls, answering every load with a plain test ad.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Unlike the SDK, no load reaches the network here; answer decides every result.
 */
public class AdRequest {

    /**
     * Answers a load later on the main looper, never inside the call: an empty ad unit id fails,
     * any other id gets the test ad.
     */
    public static void answer(String adUnitId, Consumer<LoadAdError> onFailure, Runnable onSuccess) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                onFailure.accept(new LoadAdError("Ad unit id is missing"));
            } else {
                onSuccess.run();
            }
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
