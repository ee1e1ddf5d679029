/*
 * Keeps at most one AdNetwork banner pinned to the bottom of SDK.currentActivity. Both methods
 * post to the UI thread, so view work happens there and the mBanner checks run in posting order.
 */
package com.android.common.a;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.ads.AdNetwork;
import com.android.common.CommonUtil;
import com.android.common.SDK;

public class BannerUtil {

    private static final BannerUtil sInstance = new BannerUtil();

    /**
     * Null when no banner is attached; it also guards against adding a second one.
     */
    private View mBanner;

    public static BannerUtil getInstance() {
        return sInstance;
    }

    public void showBanner() {
        CommonUtil.runOnUiThread(() -> {
            if (mBanner == null) {
                mBanner = AdNetwork.bannerView(SDK.currentActivity);
                // The height 150 is in pixels; SDK.onCreate must have run first so currentActivity
                // is set.
                SDK.currentActivity.addContentView(mBanner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 150, Gravity.BOTTOM));
            }
        });
    }

    public void destroyBanner() {
        CommonUtil.runOnUiThread(() -> {
            if (mBanner != null) {
                ((ViewGroup) mBanner.getParent()).removeView(mBanner);
                // Cleared so a later showBanner builds a fresh view.
                mBanner = null;
            }
        });
    }
}
