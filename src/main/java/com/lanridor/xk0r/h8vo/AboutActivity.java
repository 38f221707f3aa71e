/*
 * Shows the app name and version name read through AppUtils, and links the back button, user
 * agreement, privacy policy and precautions entries to their pages.
 */
package com.lanridor.xk0r.h8vo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;

/**
 * 关于我们：应用名称、版本号，以及用户协议、隐私政策和注意事项入口
 */
public class AboutActivity extends BaseActivity {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_about;
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tvAppName)).setText(AppUtils.getAppName());
        ((TextView) findViewById(R.id.tvVersion)).setText(getString(R.string.format_version, AppUtils.getAppVersionName()));
        findViewById(R.id.ivPageBack).setOnClickListener(v -> finish());
        // pageValue 1 makes NetWebActivity load the user agreement and 2 the privacy policy.
        findViewById(R.id.flUserAgreement).setOnClickListener(v -> startActivity(new Intent(this, NetWebActivity.class).putExtra("pageValue", 1)));
        findViewById(R.id.flPrivacy).setOnClickListener(v -> startActivity(new Intent(this, NetWebActivity.class).putExtra("pageValue", 2)));
        findViewById(R.id.flPrecautions).setOnClickListener(v -> startActivity(new Intent(this, PrecautionsActivity.class)));
    }
}
