// Stand-in for the StartApp ad SDK (not served by any registry): loads and shows no ad.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public enum AdMode { AUTOMATIC }

    public StartAppAd(Context context) {
    }

    public void loadAd(AdMode mode) {
    }

    public static void disableSplash() {
    }
}
