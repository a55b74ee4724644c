// Stand-in for the ad SDK's banner sizes (not served by any registry): no ad is shown, so a
// banner takes no height.
package com.google.ads;

import android.content.Context;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    public int getHeightInPixels(Context context) {
        return 0;
    }
}
