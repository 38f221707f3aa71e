package com.lanridor.xk0r.h8vo.app;

import com.blankj.utilcode.util.SPUtils;

/**
 * Robolectric starts this in place of MyApplication. utilcode keeps its SPUtils from one test to
 * the next in a run, so each test's app starts with empty preferences, as a new install does.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // The true argument commits at once, so the clear is done before the test's first read.
        SPUtils.getInstance().clear(true);
    }
}
