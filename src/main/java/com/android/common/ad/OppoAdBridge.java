/*
 * Singleton that turns calls into ad, banner and privacy-page actions. The show, hide and privacy
 * methods ignore their string argument. Rewarded-video results go back to the Unity object
 * PlatFormMgr through UnitySendMessage. Only onReward reports back, so shown, dismissed, failed
 * and click events send nothing. With no video ready, a toast is shown instead and Unity gets no
 * callback.
 */
package com.android.common.ad;

import android.widget.Toast;

import com.android.common.CommonUtil;
import com.android.common.IRewardVideoListener;
import com.android.common.Logger;
import com.android.common.SDK;
import com.android.common.WebViewActivity;
import com.android.common.a.BannerUtil;
import com.unity3d.player.UnityPlayer;
import com.wk.zhxjl.mi.R;

public class OppoAdBridge {

    private static OppoAdBridge sInstance;

    public static OppoAdBridge getInstance() {
        if (sInstance == null) {
            sInstance = new OppoAdBridge();
        }
        return sInstance;
    }

    /**
     * Runs under the instance lock, so concurrent calls check availability and start the video one
     * after another.
     */
    public synchronized  void showRewardedVideo() {
        if(SDK.isRewardedVideoAvailable()) {
            SDK.showRewardedVideo(new IRewardVideoListener() {
                @Override
                public void onReward() {
                    try {
                        // The argument is an empty string, so Unity learns only that the reward
                        // was earned. A send failure is logged and not rethrown.
                        UnityPlayer.UnitySendMessage("PlatFormMgr", "onVideoCallback", "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.error("showRewardedVideo err:"+e.getMessage());
                    }
                }

                @Override
                public void onAdShown() {

                }

                @Override
                public void onAdDismissed() {

                }

                @Override
                public void onAdFailed(String error){

                }

                @Override
                public void onAdClick() {

                }
            });
        } else {//没有直接回调
            // The toast is posted to the UI thread, and any exception while showing it, such as a
            // null current activity, is swallowed.
            CommonUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try{
                        Toast.makeText(UnityPlayer.currentActivity, "暂无广告请稍后再试~", Toast.LENGTH_SHORT).show();
                    }catch (Exception e){

                    }
                }
            });
        }
    }

    public void showVideoAd(String msg){
        showRewardedVideo();
    }

    public void showBanner(String msg){
        BannerUtil.getInstance().showBanner();
    }

    public void hideBanner(String msg){
        BannerUtil.getInstance().destroyBanner();
    }
    public void showPrivacy(String msg) {
        // SDK.currentActivity must be non-null here, because it is dereferenced for resources. The
        // URL comes from the PRIVACY_URL string resource.
        WebViewActivity.startActivity(SDK.currentActivity, "隐私政策", SDK.currentActivity.getResources().getString(R.string.PRIVACY_URL));
    }

    /**
     * Chooses onNativeAdSuccess or onNativeAdFail on PlatFormMgr by isSuccess and forwards msg.
     * For example, false with "disableNative" calls onNativeAdFail("disableNative").
     */
    private void callUnity(boolean isSuccess, String msg){
        try{
            UnityPlayer.UnitySendMessage("PlatFormMgr",isSuccess ? "onNativeAdSuccess":"onNativeAdFail", msg);
        }catch (Exception e){
            e.printStackTrace();
            Logger.error("callUnity err:"+e.getMessage());
        }
    }


    public void clickNativeAd(boolean result) {
        callUnity( false, "disableNative");
    }
}
