// Stand-in for utilcode's NetworkUtils: whether the active network is connected.
package com.blankj.utilcode.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import f.b.a.a.q;

public final class NetworkUtils {

    public static boolean c() {
        NetworkInfo info = ((ConnectivityManager) q.app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
