// Stand-in for the AdMob SDK (play-services-ads), which no served version provides with these
// members: only what the app calls, answering every load with a plain test ad.
package com.google.android.gms.ads;

public class LoadAdError {
    /**
     * Only a message here; the SDK's error also carries a code.
     */
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
