/*
 * Robolectric tests that drive MainActivity and OppoAdBridge the way Unity would and check results
 * through shadows: logcat lines by tag, the content view's child count, toasts and started
 * activities. The helpers idle the main looper first, because SDK, BannerUtil and the AdNetwork
 * stub post work there. The nested Start class replays a comma-separated list of calls from the
 * calls system property and prints the views, toast and started activity after each call.
 */
package com.android.common;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.*;
import android.webkit.WebView;
import com.ads.AdNetwork;
import com.android.common.ad.OppoAdBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * A fresh activity is built for each test instance, and setup has already run onCreate and
     * onResume.
     */
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    final OppoAdBridge bridge = OppoAdBridge.getInstance();

    /**
     * Runs posted work first so its logs exist, then joins the messages, each followed by ';', for
     * example "a;b;".
     */
    static String logs(String tag) {
        ShadowLooper.idleMainLooper();
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg + ";").reduce("", String::concat);
    }

    int views() {
        ShadowLooper.idleMainLooper();
        // Counts the children of android.R.id.content; the Unity player view is one, so 2 means
        // one view was added.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount();
    }

    @Test
    public void lifecycleReachesTheAdNetwork() {
        activity.onPause();
        assertEquals(activity, SDK.currentActivity);
        // Order shows onCreate loading the video, then setup resuming, then the explicit pause.
        assertEquals("video loaded;onResume;onPause;", logs("AdNetwork"));
    }

    @Test
    public void backKeyGoesToUnityUnlessAVideoIsShowing() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        bridge.showVideoAd("");
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        // Only one injectEvent appears: the second press came while videoShowing was true, and the
        // posted reward ran only when logs idled the looper.
        assertEquals("injectEvent " + back + ";PlatFormMgr.onVideoCallback();", logs("Unity"));
    }

    @Test
    public void noVideoShowsAToastAndTellsUnityNothing() {
        // Overrides what onCreate's load set, so the bridge sees no video.
        AdNetwork.videoReady = false;
        bridge.showVideoAd("");
        assertEquals("", logs("Unity"));
        assertEquals("暂无广告请稍后再试~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerShowsAndHides() {
        bridge.showBanner("");
        // The banner now sits beside the Unity player view.
        assertEquals(2, views());
        bridge.hideBanner("");
        assertEquals(1, views());
    }

    @Test
    public void privacyOpensThePageAtItsUrl() {
        bridge.showPrivacy("");
        // Built from the intent the bridge started, so its title and url extras reach onCreate.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("隐私政策", page.getTitle());
        assertEquals("https://example.com/privacy.html", shadowOf((WebView) shadowOf(page).getContentView()).getLastLoadedUrl());
    }

    @Test
    public void nativeAdClickReportsDisableNative() {
        bridge.clickNativeAd(true);
        assertEquals("PlatFormMgr.onNativeAdFail(disableNative);", logs("Unity"));
    }

    @Test
    public void handlerShowsMoreAndLogsCallJava() {
        MainActivity.handler.sendEmptyMessage(MainActivity.MSG_SHOW_ICON);
        MainActivity.handler.obtainMessage(MainActivity.HANDLER_MSG_CALLJAVA, "hi").sendToTarget();
        assertEquals("callJava:hi;", logs("Logger"));
        assertEquals(2, views());
    }

    /** The start: makes the calls in -Dcalls as Unity would, prints what comes back. */
    public static class Start extends MainActivityTest {

        static {
            // Sends logcat to standard output too, so each replayed call's logs appear in the
            // printed run.
            ShadowLog.stream = System.out;
        }

        @Test
        public void start() throws Exception {
            for (String call : System.getProperty("calls").split(",")) {
                System.out.println("> " + call);
                // clickNativeAd is the one call that takes a boolean; every other bridge method is
                // looked up with a String parameter.
                boolean click = call.equals("clickNativeAd");
                if (call.contains("MSG")) {
                    // Names containing MSG are read as static int fields of MainActivity and sent
                    // with "hello" as the message object.
                    MainActivity.handler.obtainMessage(MainActivity.class.getDeclaredField(call).getInt(null), "hello").sendToTarget();
                } else {
                    bridge.getClass().getMethod(call, click ? boolean.class : String.class).invoke(bridge, click ? true : "");
                }
                System.out.println("views: " + views() + ", toast: " + ShadowToast.getTextOfLatestToast() + ", started: " + shadowOf(activity).getNextStartedActivity());
                // Reset so the next printed line shows only a toast raised by the next call.
                ShadowToast.reset();
            }
        }
    }
}
