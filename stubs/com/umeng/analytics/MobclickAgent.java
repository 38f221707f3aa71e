// Stand-in for Umeng's MobclickAgent: an analytics event goes to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public final class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
        Log.i("MobclickAgent", eventId);
    }
}
