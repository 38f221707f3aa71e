/*
 * Upgrade screen that shows a price and an original price read through BFYConfig with fallback
 * defaults, and offers buy and restore actions. Both actions need a network connection and the
 * READ_PHONE_STATE permission. If the permission is missing, it is requested with code 2 for buy
 * or 1 for restore, and onRequestPermissionsResult resumes the matching action. The callbacks
 * handed to p0 post PayResultEvent(true) and set the VIP flag in PrefsStore; returnToSource then
 * opens a screen chosen by payType. Leaving without VIP clears the stored frequency.
 */
package com.lanridor.xk0r.h8vo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.blankj.utilcode.util.NetworkUtils;
import com.lanridor.xk0r.h8vo.entity.PayResultEvent;
import com.lanridor.xk0r.h8vo.entity.RateResult;
import com.lanridor.xk0r.h8vo.entity.TransferResultEntity;

import org.greenrobot.eventbus.EventBus;

import f.a.a.b.p0;
import com.blankj.utilcode.util.ToastUtils;
import app.support.PrefsStore;

public class ProVipActivity extends BaseActivity {

    @BindView(R.id.tvPayMoney)
    public TextView tvPayMoney;
    @BindView(R.id.tvOriginalPrice)
    public TextView tvOriginalPrice;

    /**
     * Intent extras used later: payType picks the return screen in returnToSource, rateResult is
     * passed back unchanged, and productId, read from the "property" extra, drives event
     * reporting.
     */
    public String payType;
    public RateResult rateResult;
    public String productId;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_pro_vip;
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        payType = getIntent().getStringExtra("payType");
        rateResult = getIntent().getParcelableExtra("rateResult");
        productId = getIntent().getStringExtra("property");
        TransferResultEntity transferResultEntity = (TransferResultEntity) getIntent().getSerializableExtra("transfer_result");

        // The same key and default feed both the displayed price and the comparison below. With no
        // configured values, "29.9" differs from "99", so the original price shows as "¥99".
        tvPayMoney.setText(BFYConfig.getOtherParamsForKey("money", "29.9"));
        tvOriginalPrice.setText(String.format("¥%s", BFYConfig.getOtherParamsForKey("original_price", "99")));

        // This compares strings, not numbers: "29.9" and "29.90" would count as different and keep
        // the original price visible.
        if (BFYConfig.getOtherParamsForKey("money", "29.9").equals(BFYConfig.getOtherParamsForKey("original_price", "99"))) {
            tvOriginalPrice.setVisibility(View.GONE);
        } else {
            tvOriginalPrice.setVisibility(View.VISIBLE);
        }

    }
    @OnClick({R.id.ivPageBack, R.id.tvOpenProNow, R.id.tvRestore})
    public void onClick(View view) {
        playClickSound();
        switch (view.getId()) {
            case R.id.ivPageBack:
                finish();
                break;
            case R.id.tvOpenProNow:
                // Without a network, a short toast is shown and the method returns before any
                // permission prompt.
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort(R.string.toast_no_net);
                    return;
                }
                // Request code 2 ties the permission result back to startPay; the restore branch
                // uses code 1.
                if (ContextCompat.checkSelfPermission(ProVipActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ProVipActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, 2);
                } else {
                    startPay();
                }
                break;
            case R.id.tvRestore:
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort(R.string.toast_no_net);
                    return;
                }
                if (ContextCompat.checkSelfPermission(ProVipActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ProVipActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
                } else {
                    restorePurchase();
                }
                break;
        }
    }

    public void startPay() {
        // productId is reported on every call, before p0.S runs; mapProductId reports a second
        // code from inside the callback.
        trackEvent(productId);
        // The callback runs only on success: it posts PayResultEvent(true), reports the mapped product, sets
        // PrefsStore.setVip(true) and leaves the screen.
        p0.S(this, BFYConfig.getOtherParamsForKey("money", "29.9"), () -> {
            EventBus.getDefault().post(new PayResultEvent(true));
            mapProductId();
            PrefsStore.setVip(true);
            returnToSource();
        });
    }

    public void restorePurchase() {
        // Connectivity is checked again because this method is also reached from
        // onRequestPermissionsResult, not only from onClick.
        if (!NetworkUtils.isConnected()) {
            Toast.makeText(this, R.string.toast_no_net, Toast.LENGTH_SHORT).show();
            return;
        }
        p0.U(this, () -> {
            EventBus.getDefault().post(new PayResultEvent(true));
            PrefsStore.setVip(true);
            returnToSource();
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // On exit without PrefsStore.isVip() being true, the stored reminder frequency is cleared.
        if (!PrefsStore.isVip()) {
            PrefsStore.setFrequency("");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For codes 1 and 2, a granted first result reruns restore or buy, and a denied one shows
        // the permission tip toast. Any other request code is ignored.
        if (permissions.length > 0 || grantResults.length > 0) {
            switch (requestCode) {
                case 1:
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        restorePurchase();
                    } else {
                        Toast.makeText(ProVipActivity.this, R.string.toast_permission_tip, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 2:
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        startPay();
                    } else {
                        Toast.makeText(ProVipActivity.this, R.string.toast_permission_tip, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }

    public final void returnToSource() {
        //根据来源页面决定跳转目标
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Return target by payType: "detail" opens DetailActivity, "notice" opens SettingActivity,
        // and null or any other value opens MainActivity.
        if (payType != null) {
            if (payType.equals("detail")) {
                intent.setClass(this, DetailActivity.class);
            } else if (payType.equals("notice")) {
                intent.setClass(this, SettingActivity.class);
            } else {
                intent.setClass(this, MainActivity.class);
            }
        } else {
            intent.setClass(this, MainActivity.class);
        }
        // isVip is passed as true because both callbacks call this only after
        // PrefsStore.setVip(true). payType and rateResult are forwarded as received, including
        // when they are null.
        intent.putExtra("isVip", true);
        intent.putExtra("payType", payType);
        intent.putExtra("rateResult", rateResult);
        startActivity(intent);
        // Finishing here leads to onDestroy with the VIP flag already set, so the stored frequency
        // is kept.
        finish();
    }

    /**
     * 根据productId上报对应的事件
     */
    public final void mapProductId() {
        // A null or empty productId reports nothing. Each of the three listed ids maps to one
        // follow-up code, for example "028_.2.0.0_paid2" reports "029_.2.0.0_paid3", and any other
        // id reports nothing.
        if (TextUtils.isEmpty(productId))
            return;
        String productCode;
        switch (productId) {
            case "028_.2.0.0_paid2":
                productCode = "029_.2.0.0_paid3";
                trackEvent(productCode);
                break;
            case "031_.2.0.0_paid5":
                productCode = "032_.2.0.0_paid6";
                trackEvent(productCode);
                break;
            case "034_.2.0.0_paid8":
                productCode = "035_.2.0.0_paid9";
                trackEvent(productCode);
                break;
        }
    }

}
