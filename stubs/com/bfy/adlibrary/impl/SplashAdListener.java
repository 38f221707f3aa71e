// Stand-in for the ad SDK's splash-ad listener.
package com.bfy.adlibrary.impl;

public interface SplashAdListener {
    void onClose();

    void onSkip();

    void onFail(String msg);
}
