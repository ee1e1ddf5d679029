/*
 * Static facade that forwards activity lifecycle, back key and rewarded video calls to AdNetwork,
 * and keeps the current activity for banner code.
 */
package com.android.common;

import android.app.Activity;
import android.view.KeyEvent;
import com.ads.AdNetwork;

public class SDK {

    public static Activity currentActivity;

    /**
     * Stores the activity that BannerUtil attaches banners to, then starts loading the first
     * video.
     */
    public static void onCreate(Activity activity, boolean flag, int mode) {
        currentActivity = activity;
        AdNetwork.loadRewardedVideo();
    }

    public static void onPause(Activity activity) {
        AdNetwork.lifecycle("onPause");
    }

    public static void onResume(Activity activity) {
        AdNetwork.lifecycle("onResume");
    }

    public static boolean isRewardedVideoAvailable() {
        return AdNetwork.videoReady;
    }

    public static void showRewardedVideo(IRewardVideoListener listener) {
        // Each dismissal starts a new load, so isRewardedVideoAvailable can become true again.
        AdNetwork.showVideo(listener::onAdShown, listener::onReward, () -> {
            listener.onAdDismissed();
            AdNetwork.loadRewardedVideo();
        });
    }

    /**
     * True only for the back key while AdNetwork reports a video showing; any other key, or back
     * with no video, gives false.
     */
    public static boolean onKeyDown(Activity activity, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && AdNetwork.videoShowing;
    }
}
