/* Stand-in for the ad network: a video is ready unless -Dads.noVideo=true. */
package com.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public class AdNetwork {

    public static boolean videoReady;
    public static boolean videoShowing;

    public static void lifecycle(String event) {
        Log.i("AdNetwork", event);
    }

    public static void loadRewardedVideo() {
        videoReady = !Boolean.getBoolean("ads.noVideo");
        lifecycle(videoReady ? "video loaded" : "no video");
    }

    public static void showVideo(Runnable shown, Runnable reward, Runnable dismissed) {
        videoShowing = true;
        shown.run();
        new Handler(Looper.getMainLooper()).post(() -> {
            videoShowing = false;
            reward.run();
            dismissed.run();
        });
    }

    public static View bannerView(Context context) {
        View banner = new View(context);
        banner.setBackgroundColor(0xFFFF9800);
        return banner;
    }
}
