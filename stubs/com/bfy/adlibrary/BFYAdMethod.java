// Stand-in for the ad SDK's BFYAdMethod: ad setup; no ad to show here.
package com.bfy.adlibrary;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bfy.adlibrary.impl.SplashAdListener;

public final class BFYAdMethod {

    public static void initAd(Context context, String appName, boolean debug, String adConfigJson, boolean vip) {
        Log.i("BFYAdMethod", appName + " " + adConfigJson);
    }

    public static void showSplashAd(Activity activity, ViewGroup container, View skipView, String videoId, int adType,
                                    boolean isVip, String splashName, SplashAdListener listener) {
        listener.onFail("no ad");
    }
}
