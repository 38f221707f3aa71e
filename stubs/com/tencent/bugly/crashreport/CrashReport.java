// Stand-in for Bugly's CrashReport: records the crash-report setup in the log.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean debug) {
        Log.i("CrashReport", appId + " debug=" + debug);
    }
}
