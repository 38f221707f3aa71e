/*
 * Settings screen that opens the profile, Pro, notice, feedback, about, rating and share entries,
 * and shows a banner of more-app pictures. The binding class wires each clickable view to onClick,
 * which first plays the click sound and then launches one destination. setupViews builds the
 * banner once through loadMoreAppBanner. onResume and onNewIntent refresh the parts that depend on
 * PrefsStore: the Pro entry, the Pro tag and the notice time. The preference "isCloseMore" is
 * shared state: the ivClose click writes it, and loadMoreAppBanner reads it to decide whether the
 * banner is built at all.
 */
package com.lanridor.xk0r.h8vo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.activity.WebActivity;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.request.BFYRequest;
import com.bafenyi.zh.bafenyilib.util.Enum.UrlType;
import com.ms.banner.Banner;
import com.gyf.immersionbar.ImmersionBar;

import app.support.PrefsStore;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import app.events.DialogLayer;

/**
 * 设置页
 */
public class SettingActivity extends BaseActivity {
    /**
     * Small tag that onResume hides for VIP users and shows otherwise. onNewIntent can also hide
     * it when the intent carries "isVip".
     */
    @BindView(R.id.ivProTag)
    public ImageView ivProTag;
    @BindView(R.id.flProfile)
    public FrameLayout flProfile;
    /**
     * Entry to ProVipActivity. Its visibility always matches ivProTag, because onResume sets both
     * from the same PrefsStore.isVip() test.
     */
    @BindView(R.id.clPro)
    public ConstraintLayout clPro;
    @BindView(R.id.tvNoticeTime)
    public TextView tvNoticeTime;
    @BindView(R.id.cardMoreApp)
    public ConstraintLayout cardMoreApp;
    @BindView(R.id.bannerMore)
    public Banner bannerMore;
    @BindView(R.id.groupMore)
    public Group groupMore;
    @BindView(R.id.viewTag)
    public View viewTag;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).init();
        BFYMethod.setShowMoreApp(cardMoreApp);
        loadMoreAppBanner();
    }

    /**
     * Builds the banner from cached pictures when any exist, and fetches them otherwise. groupMore
     * is made visible only once there is a list to show.
     */
    public final void loadMoreAppBanner() {
        // Once the user has closed the banner through ivClose, this stored flag stops every later
        // load. groupMore then keeps whatever visibility the layout gives it.
        if (SPUtils.getInstance().getBoolean("isCloseMore", false)) {
            return;
        }
        // A null list and an empty list both lead to the network request below. For example, a
        // cached list of three URLs is used at once and makes no request.
        if (BFYConfig.getMoreAppPics() != null && BFYConfig.getMoreAppPics().size() > 0) {
            groupMore.setVisibility(View.VISIBLE);
            bannerMore.u(BFYConfig.getMoreAppPics(), new MoreAppBannerAdapter(this));
            bannerMore.r(0);
            bannerMore.x();
        } else {
            // The callback can arrive after the screen has closed. The isActivityAlive check stops
            // it from touching views of a finished activity.
            BFYRequest.getMoreAppPic((isSuccess, pics) -> {
                if (!ActivityUtils.isActivityAlive(this)) {
                    return;
                }
                if (isSuccess && pics != null) {
                    // The view changes are posted with runOnUiThread, so they run on the main
                    // thread whatever thread the callback arrives on.
                    runOnUiThread(() -> {
                        groupMore.setVisibility(View.VISIBLE);
                        // The banner is filled from BFYConfig.getMoreAppPics(), not from the
                        // callback's pics. Here pics is only tested for null.
                        bannerMore.u(BFYConfig.getMoreAppPics(), new MoreAppBannerAdapter(this));
                        bannerMore.r(0);
                        bannerMore.x();
                    });
                }
            });
        }
    }

    /**
     * Every listed id plays the click sound before the switch, ivDismiss included.
     */
    @OnClick({R.id.flProfile, R.id.flNotice, R.id.flFeedback, R.id.flAboutUs, R.id.flMoreApp, R.id.flScore, R.id.flShare, R.id.ivClose, R.id.ivDismiss, R.id.clPro})
    public void onClick(View v) {
        playClickSound();
        switch (v.getId()) {
            case R.id.ivDismiss:
                finish();
                break;
            case R.id.flProfile:
                // If ActivityUtils.getTopActivity() already yields a ProfileActivity, nothing is launched, so
                // repeated taps cannot stack a second copy. The other entries follow the same
                // rule.
                if (ActivityUtils.getTopActivity() instanceof ProfileActivity) {
                    return;
                }
                Intent intent2 = new Intent(this, ProfileActivity.class);
                // When PrefsStore.getInfo() is 1, editType is 1. Any other value, such as 0 or 2,
                // sends 3.
                intent2.putExtra("editType", PrefsStore.getInfo() == 1 ? 1 : 3);
                startActivity(intent2);
                break;
            case R.id.clPro:
                if (ActivityUtils.getTopActivity() instanceof ProVipActivity) {
                    return;
                }
                // The event is tracked only after the top-activity guard passes, so a tap that
                // gets swallowed is not counted.
                trackEvent("030_.2.0.0_paid4");
                startActivity(new Intent(this, ProVipActivity.class).putExtra("property", "031_.2.0.0_paid5"));
                break;
            case R.id.flNotice:
                if (ActivityUtils.getTopActivity() instanceof NoticeActivity) {
                    return;
                }
                startActivity(new Intent(this, NoticeActivity.class));
                break;
            case R.id.flFeedback:
                // The feedback entry, the more-app entry and the banner images all guard on
                // WebActivity. While any web page is on top, none of the three opens another.
                if (ActivityUtils.getTopActivity() instanceof WebActivity) {
                    return;
                }
                BFYMethod.openUrl(this, UrlType.UrlTypeFeedBack);
                break;
            case R.id.flAboutUs:
                if (ActivityUtils.getTopActivity() instanceof AboutActivity) {
                    return;
                }
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.flMoreApp:
                if (ActivityUtils.getTopActivity() instanceof WebActivity) {
                    return;
                }
                BFYMethod.openUrl(this, UrlType.UrlTypeMoreApp);
                break;
            // Score and share have no top-activity guard. Each tap calls straight through.
            case R.id.flScore:
                BFYMethod.score(this);
                break;
            case R.id.flShare:
                BFYMethod.share(this);
                break;
            case R.id.ivClose:
                // The banner is hidden now, and the stored flag keeps loadMoreAppBanner from
                // showing it again on later launches.
                groupMore.setVisibility(View.GONE);
                SPUtils.getInstance().put("isCloseMore", true);
                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The notice time is written only when a frequency is stored, and is cleared otherwise.
        // The hour is shown plus one and the minute is not zero-padded. For example, hour 8,
        // minute 5 and day part 1 give "9:5 pm". Day part 0 gives "am" and any other value gives
        // "pm".
        if (!TextUtils.isEmpty(PrefsStore.getFrequency())) {
            tvNoticeTime.setText(String.format("%s:%s %s", PrefsStore.getHour() + 1, PrefsStore.getMinute(), PrefsStore.getDayPart() == 0 ? "am" : "pm"));
        } else {
            tvNoticeTime.setText("");
        }
        // The time text is visible only for VIP users, even when it has been filled.
        tvNoticeTime.setVisibility(PrefsStore.isVip() ? View.VISIBLE : View.GONE);

        // The "isVip" extra hides the Pro entry only if PrefsStore already reports VIP. The dialog
        // is posted 200 ms later whether or not that check passes.
        if (intent.getBooleanExtra("isVip", false)) {
            if (PrefsStore.isVip()) {
                clPro.setVisibility(View.GONE);
                ivProTag.setVisibility(View.GONE);
            }
            new Handler().postDelayed(this::showProVipDialog, 200);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on every resume, so returning from ProVipActivity shows the current VIP
        // state.
        clPro.setVisibility(PrefsStore.isVip() ? View.GONE : View.VISIBLE);
        ivProTag.setVisibility(PrefsStore.isVip() ? View.GONE : View.VISIBLE);

        privacyPolicyShowState(viewTag);
    }

    /**
     * Modal dialog: touching outside and pressing back are both disabled. The only way out is
     * tvBeginUse, which dismisses the dialog and opens NoticeActivity.
     */
    public final void showProVipDialog() {
        DialogLayer dialog = DialogLayer.with(this);
        dialog.contentView(R.layout.dialog_pro_vip);
        dialog.closeOnTouchOutside(false);
        dialog.closeOnBack(false);
        dialog.backgroundColor(ContextCompat.getColor(this, R.color.bg_90000));
        dialog.onClickToDismiss(R.id.tvBeginUse, (layer, v) -> {
            playClickSound();
            startActivity(new Intent(this, NoticeActivity.class));
        });
        dialog.show();
    }

    /**
     * Holds the activity that the tap handler passes to BFYMethod.openUrl.
     */
    public static class MoreAppBannerAdapter implements f.i.a.c.a<String> {
        public BFYBaseActivity activity;

        public MoreAppBannerAdapter(BFYBaseActivity activity) {
            this.activity = activity;
        }

        /**
         * Inflates one page for the picture URL pic. The inflate uses no parent, so the page is
         * not attached here. The position argument is not used.
         */
        @Override
        public View a(Context context, int position, String pic) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
            ImageView item_banner = view.findViewById(R.id.ivBanner);
            // Only the two top corners are rounded, each with the radius from SizeUtils.dp2px(4.0F). The
            // bottom corners stay square.
            RoundedCornersTransformation topLeft = new RoundedCornersTransformation(SizeUtils.dp2px(4.0F), 0, RoundedCornersTransformation.CornerType.TOP_LEFT);
            RoundedCornersTransformation topRight = new RoundedCornersTransformation(SizeUtils.dp2px(4.0F), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
            MultiTransformation transformation = new MultiTransformation<>(topLeft, topRight);
            // Glide loads pic asynchronously into the ImageView, with both corner transformations
            // applied together as one bitmap transform.
            Glide.with(context).load(pic).apply(RequestOptions.bitmapTransform(transformation)).into(item_banner);
            // Every picture opens the same more-app URL type, whichever image is tapped.
            item_banner.setOnClickListener(v -> {
                if (ActivityUtils.getTopActivity() instanceof WebActivity) {
                    return;
                }
                BFYMethod.openUrl(activity, UrlType.UrlTypeMoreApp);
            });
            return view;
        }
    }
}
