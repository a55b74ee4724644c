/*
 * Shows a StartApp banner pinned to the bottom of an activity's window. Once an ad arrives, it
 * pads the bottom of the activity's own layout by the banner height so the banner does not cover
 * it. showBottomBanner stores that height in a static field, which the banner listener reads
 * later. setupContentViewPadding applies the padding by reaching into the window's content
 * container.
 */
package com.soldaro.marchenkoav.sshelper;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.AdSize;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.startapp.android.publish.ads.banner.bannerstandard.BannerStandard;
import com.startapp.android.publish.adsCommon.StartAppAd;

@SuppressWarnings("unused")
public class Ads {

    private static final int BANNER_HEIGHT = 100;
    /**
     * Pixel height of a smart banner on this device. The listener reads it only when an ad
     * arrives, so it uses the value assigned at the end of showBottomBanner.
     */
    public static int bannerHeight;

    public static void showBottomBanner(final Activity activity) {
        final BannerStandard mStartAppBanner = new BannerStandard(activity);
        mStartAppBanner.setBannerListener(new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                Ads.setupContentViewPadding(activity, false, bannerHeight);
            }

            @Override
            public void onFailedToReceiveAd(View view) {

            }

            @Override
            public void onClick(View view) {

            }
        });

        FrameLayout.LayoutParams bannerParameters = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        bannerParameters.gravity = Gravity.BOTTOM | Gravity.CENTER;

        // addContentView appends the banner to the same content container that
        // setupContentViewPadding inspects, so setContentView must already have run for child 0 to
        // be the activity's layout.
        activity.getWindow().addContentView(mStartAppBanner, bannerParameters);
        StartAppAd startAppAd = new StartAppAd(activity);
        bannerHeight = AdSize.SMART_BANNER.getHeightInPixels(activity);
    }

    /**
     * Добавляет отступ для контентной части активности
     */
    public static void setupContentViewPadding(Activity activity, boolean top, int padding) {

        // Ищем контейнер, куда помещается содержимое окна
        ViewGroup root = activity.getWindow().getDecorView()
                .findViewById(android.R.id.content);

        // Берем ссылку на контент
        View content = root.getChildAt(0);

        // Добавляем отступ к layout-ам
        if (top) {
            // Only the chosen edge is replaced; the other three sides keep their current padding.
            content.setPadding(content.getPaddingLeft(), padding, content.getPaddingRight(),
                    content.getPaddingBottom());
        }
        else {
            content.setPadding(content.getPaddingLeft(), content.getPaddingTop(),
                    content.getPaddingRight(), padding);
        }
    }

    public static void showBottomBanner(Runnable task) {
    }
}
