/*
 * Launch screen that decides what happens before the app's main flow. setupViews goes full screen
 * and picks a logo by app name. On first launch, or after a version change, it shows the privacy
 * dialog and then the permission dialog; otherwise it goes straight to showSplashAd. Every
 * permission path, whether a dialog button or the system result, ends in showSplashAd.
 * showSplashAd either shows an ad with SplashAdCallback or waits 1500 ms before navigateNext.
 * navigateNext opens ProfileActivity or MainActivity and finishes this screen.
 */
package com.lanridor.xk0r.h8vo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.umeng.commonsdk.UMConfigure;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import ext.app.main.core.SplashAdCallback;
import app.support.PermissionUtils;
import app.support.PrefsStore;
import app.support.PrivacyDialogs;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;

import app.events.DialogLayer;

/**
 * 启动页
 */

public class SplashActivity extends BaseActivity {
    @BindView(R.id.splashContainer)
    public FrameLayout splashContainer;
    @BindView(R.id.skipView)
    public TextView skipView;
    @BindView(R.id.ivLogo)
    public ImageView ivLogo;

    /**
     * All three permissions are requested together with request code 1 when the user taps tvAllow.
     */
    public String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE"};

    /**
     * 从外部跳转到下一页的入口
     */
    public static void startNextPage(SplashActivity activity) {
        // Lets code outside this class, which receives the activity, run the same navigation as
        // the skip button.
        activity.navigateNext();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        ImmersionBar fullScreenImmersive = ImmersionBar.with(this);
        fullScreenImmersive.hideBar(BarHide.FLAG_HIDE_BAR);
        fullScreenImmersive.fitsSystemWindows(false);
        fullScreenImmersive.init();
        // The swipe-back gesture is turned off so the user cannot swipe this screen away.
        getSwipeBackLayout().setEnableGesture(false);

        // Picks the logo by the AppUtils.getAppName() value. Any value not listed keeps the layout's default
        // image.
        switch (AppUtils.getAppName()) {
            case "心率cn-B1-3：血压心率测量仪":
                ivLogo.setImageResource(R.mipmap.ic_xue_ya_play);
                break;
            case "心率cn-B1-4：健康测心率":
                ivLogo.setImageResource(R.mipmap.ic_jian_kang_play);
                break;
            case "心率cn-B1-2：心脏健康检测":
                ivLogo.setImageResource(R.mipmap.ic_xin_zang_play);
                break;
        }

        // An empty value means no version has been recorded yet, which is the first-launch case.
        String version = SPUtils.getInstance().getString("app_version", "");
        // The agreement dialog appears on first launch and whenever the stored version differs
        // from AppUtils.getAppVersionName().
        if (TextUtils.isEmpty(version) || !version.equals(AppUtils.getAppVersionName())) {
            // The privacy dialog is posted 1000 ms after setup. When closePage is true, the
            // activity finishes and System.exit(0) ends the process. Otherwise the current version
            // is stored, so the dialog does not return until the version changes, and the
            // permission dialog follows.
            splashContainer.postDelayed(() -> PrivacyDialogs.showPrivacyDialog(this, closePage -> {
                if (closePage) {
                    finish();
                    System.exit(0);
                } else {
                    SPUtils.getInstance().put("app_version", AppUtils.getAppVersionName());
                    showPermissionDialog();
                }
            }), 1000);
        } else {
            showSplashAd();
        }
        // The skip view always navigates on click, independent of the ad path. It is also handed
        // to the ad call.
        skipView.setOnClickListener(v -> navigateNext());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Empty arrays lead to neither branch.
        if (permissions.length > 0 && grantResults.length > 0) {
            boolean isAllGranted = true;
            for (int grant : grantResults) {
                // 0 is PackageManager.PERMISSION_GRANTED, so a single denied permission marks the
                // whole request as not granted.
                if (grant != 0) {
                    isAllGranted = false;
                    break;
                }
            }
            // Both outcomes show the ad. Only the all-granted branch sets the phone state to true
            // and initialises UMConfigure.
            if (!isAllGranted) {
                BFYMethod.setPhoneState(false);
                showSplashAd();
            } else {
                BFYMethod.setPhoneState(true);
                showSplashAd();
                UMConfigure.init(this, 1, null);
            }
        }
    }

    /**
     * 权限说明弹窗
     */
    public final void showPermissionDialog() {
        DialogLayer dialog = DialogLayer.with(this);
        dialog.contentView(R.layout.dialog_permission_tip);
        dialog.closeOnTouchOutside(false);
        dialog.closeOnBack(false);
        dialog.backgroundColor(ContextCompat.getColor(this, R.color.bg_90000));
        // Sets the explanatory text in tvContent when the layer binds its data.
        dialog.bindData(layer -> ((TextView) layer.getView(R.id.tvContent))
                .setText("\u5b58\u50a8\u6743\u9650\uff1a\u7528\u4e8e\u56fe\u7247\u5b58\u50a8\u53ca\u4e0a\u4f20\u3001\u4e2a\u4eba\u8bbe\u7f6e\u4fe1\u606f\u7f13\u5b58\u8bfb\u5199\u3001\u7cfb\u7edf\u53ca\u65e5\u5fd7\u6587\u4ef6\u521b\u5efa\u3002\u5982\u60a8\u62d2\u7edd\u6388\u6743\uff0c\u4e00\u4e9b\u5fc5\u8981\u7684\u4fe1\u606f\u4e0e\u6587\u4ef6\u5c06\u65e0\u6cd5\u5728\u8bbe\u5907\u4e0a\u4fdd\u5b58\uff0c\u60a8\u7684\u4f7f\u7528\u4f53\u9a8c\u5c06\u663e\u8457\u964d\u4f4e\uff0c\u4f46\u8fd9\u4e0d\u5f71\u54cd\u60a8\u7ee7\u7eed\u4f7f\u7528\u3002\n\n\u8bfb\u53d6\u7535\u8bdd\u72b6\u6001\u6743\u9650\uff1a\u7528\u4e8e\u7efc\u5408\u5224\u65ad\u68c0\u6d4b\u53ca\u9632\u8303\u5b89\u5168\u4e8b\u4ef6\u3001\u8bc8\u9a97\u76d1\u6d4b\u3001\u5b58\u6863\u548c\u5907\u4efd\u3002\u5982\u60a8\u62d2\u7edd\u6388\u6743\uff0c\u68c0\u6d4b\u51fa\u5b58\u5728\u6216\u7591\u4f3c\u5b58\u5728\u5b89\u5168\u98ce\u9669\u65f6\uff0c\u6211\u4eec\u65e0\u6cd5\u4f7f\u7528\u76f8\u5173\u4fe1\u606f\u8fdb\u884c\u5b89\u5168\u9a8c\u8bc1\u4e0e\u98ce\u9669\u6392\u9664\uff0c\u4f46\u8fd9\u4e0d\u5f71\u54cd\u60a8\u7ee7\u7eed\u4f7f\u7528\u3002\n"));
        dialog.onClickToDismiss(R.id.tvAllow, (layer, v) -> {
            // If the permissions are already held, the system request is skipped. The same three
            // steps as a full grant then run directly.
            if (!PermissionUtils.hasPermissions(this, permissions)) {
                ActivityCompat.requestPermissions(this, permissions, 1);
            } else {
                showSplashAd();
                BFYMethod.setPhoneState(true);
                UMConfigure.init(this, 1, null);
            }
        });
        dialog.onClickToDismiss(R.id.tvDeny, (layer, v) -> {
            BFYMethod.setPhoneState(false);
            showSplashAd();
        });
        dialog.show();
    }

    /**
     * 上报统计后展示开屏广告
     */
    public final void showSplashAd() {
        // The first callback initialises ads with the app name plus "_android" and the received
        // adConfig. The second decides whether the splash ad is shown.
        BFYMethod.splashReportStatistical(this, adConfig -> BFYAdMethod.initAd(this, AppUtils.getAppName() + "_android", false, adConfig, false),
                (isAdError, videoId, adType) -> {
            // An ad is shown only when there is no error and BFYMethod.isShowAdState() is true.
            // For example, an error leads to the 1500 ms delay and then navigateNext.
            if (!isAdError && BFYMethod.isShowAdState()) {
                boolean isVIP = SPUtils.getInstance().getBoolean("SP_VIP", false);
                String splashName = BFYConfig.getOtherParamsForKey("splashAd", "");
                BFYAdMethod.showSplashAd(this, splashContainer, skipView, videoId, adType, isVIP, splashName, new SplashAdCallback(this));
            } else {
                new Handler().postDelayed(this::navigateNext, 1500);
            }
        });
    }

    /**
     * 下一步跳转
     */
    public final void navigateNext() {
        if (PrefsStore.getInfo() == 0) {
            startActivity(new Intent(this, ProfileActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
