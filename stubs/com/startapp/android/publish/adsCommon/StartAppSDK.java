// Stand-in for the StartApp ad SDK (not served by any registry): there is no ad service to join.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
