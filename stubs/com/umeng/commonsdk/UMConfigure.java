// Stand-in for Umeng's UMConfigure: records the analytics setup in the log.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {

    private static String appKey;
    private static String channel;

    public static void preInit(Context context, String key, String ch) {
        appKey = key;
        channel = ch;
    }

    public static void init(Context context, int deviceType, String pushSecret) {
        Log.i("UMConfigure", appKey + " " + channel + " " + deviceType);
    }
}
