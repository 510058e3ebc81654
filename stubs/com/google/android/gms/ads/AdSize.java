// Stand-in for the AdMob SDK (play-services-ads), which no served version provides with these
// members: only what the app calls, answering every load with a plain test ad.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    /**
     * The SDK offers getWidth and getHeight; this stub does not.
     */
    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
