// Stand-in for the StartApp ad SDK (not served by any registry): an empty banner view that
// serves no ad, so its listener is never told of one.
package com.startapp.android.publish.ads.banner.bannerstandard;

import android.content.Context;
import android.view.View;

import com.startapp.android.publish.ads.banner.BannerListener;

public class BannerStandard extends View {
    public BannerStandard(Context context) {
        super(context);
    }

    public void setBannerListener(BannerListener listener) {
    }
}
