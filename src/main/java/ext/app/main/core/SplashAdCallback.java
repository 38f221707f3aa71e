/*
 * Connects the ad library's splash listener to the splash page: each of its three callbacks passes
 * the held activity to the static SplashActivity.startNextPage, and the message from onFail is
 * dropped.
 */
package ext.app.main.core;

import com.bfy.adlibrary.impl.SplashAdListener;
import com.lanridor.xk0r.h8vo.SplashActivity;

/**
 * 开屏广告回调: closed, skipped or failed, the splash page moves on.
 */
public class SplashAdCallback implements SplashAdListener {

    private final SplashActivity activity;

    public SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        SplashActivity.startNextPage(activity);
    }

    @Override
    public void onSkip() {
        SplashActivity.startNextPage(activity);
    }

    @Override
    public void onFail(String msg) {
        SplashActivity.startNextPage(activity);
    }
}
