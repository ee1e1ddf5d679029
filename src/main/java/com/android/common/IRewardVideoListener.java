/*
 * Rewarded video callbacks; SDK.showRewardedVideo calls onAdShown, then onReward and
 * onAdDismissed.
 */
package com.android.common;

public interface IRewardVideoListener {
    void onReward();

    void onAdShown();

    void onAdDismissed();

    void onAdFailed(String error);

    void onAdClick();
}
