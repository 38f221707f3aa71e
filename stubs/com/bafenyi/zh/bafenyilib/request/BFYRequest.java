// Stand-in for the maker SDK's BFYRequest: the more-app pictures request (no server: it fails).
package com.bafenyi.zh.bafenyilib.request;

import java.util.List;

public final class BFYRequest {

    public interface MoreAppCallback {
        void onResult(boolean isSuccess, List<String> pics);
    }

    public static void getMoreAppPic(MoreAppCallback callback) {
        callback.onResult(false, null);
    }
}
