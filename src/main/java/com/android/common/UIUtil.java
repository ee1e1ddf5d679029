/*
 * Singleton that adds a wrap-sized button labelled 更多 on top of an activity's content; each
 * showMore call adds one more child to the content frame.
 */
package com.android.common;

import android.app.Activity;
import android.widget.Button;
import android.widget.FrameLayout;

public class UIUtil {

    private static final UIUtil sInstance = new UIUtil();

    public static UIUtil getInstance() {
        return sInstance;
    }

    public void showMore(Activity activity) {
        Button more = new Button(activity);
        more.setText("更多");
        activity.addContentView(more, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }
}
