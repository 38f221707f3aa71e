/*
 * Loads one of two policy pages into a WebView and sets the matching title, chosen by the
 * pageValue extra.
 */
package com.lanridor.xk0r.h8vo;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 用户协议、隐私政策页面：pageValue 1 为用户协议，2 为隐私政策
 */
public class NetWebActivity extends BaseActivity {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_net_web;
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        // A missing extra counts as 1, the agreement; any other number opens the privacy policy.
        boolean agreement = getIntent().getIntExtra("pageValue", 1) == 1;
        ((TextView) findViewById(R.id.tvTitle)).setText(agreement ? R.string.user_agreement : R.string.privacy_policy);
        ((WebView) findViewById(R.id.webView)).loadUrl(getString(agreement ? R.string.url_user_agreement : R.string.url_privacy_policy));
        findViewById(R.id.ivPageBack).setOnClickListener(v -> finish());
    }
}
