// Stand-in for the maker SDK's BFYConfig: app registration; online params and more-app pictures (none without a server).
package com.bafenyi.zh.bafenyilib.config;

import android.app.Application;
import android.util.Log;

import java.util.Collections;
import java.util.List;

public final class BFYConfig {

    public static void init(String name, String pkg, String appId, String secret, String version, String code,
                            String channel, Application app) {
        Log.i("BFYConfig", name + " " + pkg + " " + version + "(" + code + ") " + channel);
    }

    // No online params arrive here, so every key answers its default
    public static String getOtherParamsForKey(String key, String def) {
        return def;
    }

    public static List<String> getMoreAppPics() {
        return Collections.emptyList();
    }
}
