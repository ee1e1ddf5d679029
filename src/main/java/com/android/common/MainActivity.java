/*
 * Hosts the Unity player and sends activity lifecycle and key events to SDK. A main-looper handler
 * lets any thread post work. MSG_SHOW_ICON shows UIUtil's more view against the activity stored in
 * sContext. HANDLER_MSG_CALLJAVA logs the string carried in msg.obj.
 */
package com.android.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;

import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {

    static final int HANDLER_MSG_CALLJAVA = 1000;

    /**
     * Set in onCreate and read by the handler, so a MSG_SHOW_ICON handled before any onCreate
     * passes null.
     */
    private static Activity sContext;
    public static final Handler handler = new Handler(Looper.getMainLooper())
    {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_ICON://显示更多条
                    UIUtil.getInstance().showMore(sContext);
                    break;
                case HANDLER_MSG_CALLJAVA:
                    // msg.obj must be a String, or this cast throws ClassCastException on the main
                    // thread.
                    callJava((String) msg.obj);
                    break;
            }
            super.handleMessage(msg);
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;

        SDK.onCreate(this, false, 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        SDK.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDK.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A key that SDK consumes never reaches Unity. Otherwise the event is injected into the
        // Unity player.
        if (SDK.onKeyDown(this, keyCode, event)) {
            return true;
        }
        return mUnityPlayer.injectEvent(event);
    }

    private static void callJava(String str) {
        Logger.log("callJava:" + str);
    }

    public static final int MSG_SHOW_ICON = 15000;

}
