/*
 * Connects SettingActivity to its layout. The constructor looks up each required view in source,
 * stores the typed views in the activity's fields, and attaches a debouncing listener that
 * forwards clicks to target.onClick. unbind undoes all of this: it clears the activity's fields,
 * removes the listeners and drops the target. It may run only once after the constructor.
 */
package com.lanridor.xk0r.h8vo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ms.banner.Banner;

/**
 * SettingActivity的View绑定
 */
public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. The null check in unbind uses it to detect a second
     * call.
     */
    public SettingActivity target;

    /**
     * References to the clicked views are kept only so that unbind can detach their listeners.
     * Some of them, such as ivDismiss, have no field in the activity.
     */
    public View viewProfile;
    public View viewPro;
    public View viewDismiss;
    public View viewNotice;
    public View viewFeedback;
    public View viewAboutUs;
    public View viewMoreApp;
    public View viewScore;
    public View viewShare;
    public View viewClose;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        // findRequiredView fails when the id is absent from source. The description string names
        // the field and method that the failure message reports.
        target.ivProTag = Utils.findRequiredViewAsType(source, R.id.ivProTag, "field 'ivProTag'", ImageView.class);
        viewProfile = Utils.findRequiredView(source, R.id.flProfile, "field 'flProfile' and method 'onClick'");
        // The same view serves as both a click source and a typed field. It is looked up once and
        // then cast to FrameLayout.
        target.flProfile = Utils.castView(viewProfile, R.id.flProfile, "field 'flProfile'", FrameLayout.class);
        ((View) viewProfile).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewPro = Utils.findRequiredView(source, R.id.clPro, "field 'clPro' and method 'onClick'");
        target.clPro = Utils.castView(viewPro, R.id.clPro, "field 'clPro'", ConstraintLayout.class);
        ((View) viewPro).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvNoticeTime = Utils.findRequiredViewAsType(source, R.id.tvNoticeTime, "field 'tvNoticeTime'", TextView.class);
        target.cardMoreApp = Utils.findRequiredViewAsType(source, R.id.cardMoreApp, "field 'cardMoreApp'", ConstraintLayout.class);
        target.bannerMore = Utils.findRequiredViewAsType(source, R.id.bannerMore, "field 'bannerMore'", Banner.class);
        target.groupMore = Utils.findRequiredViewAsType(source, R.id.groupMore, "field 'groupMore'", Group.class);
        // viewTag is kept as a plain View with no click listener. SettingActivity passes it to
        // privacyPolicyShowState.
        target.viewTag = Utils.findRequiredView(source, R.id.viewTag, "field 'viewTag'");

        // From here on, views are bound only for clicks, so the activity gets no field for them.
        viewDismiss = Utils.findRequiredView(source, R.id.ivDismiss, "method 'onClick'");
        ((View) viewDismiss).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewNotice = Utils.findRequiredView(source, R.id.flNotice, "method 'onClick'");
        ((View) viewNotice).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewFeedback = Utils.findRequiredView(source, R.id.flFeedback, "method 'onClick'");
        ((View) viewFeedback).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewAboutUs = Utils.findRequiredView(source, R.id.flAboutUs, "method 'onClick'");
        ((View) viewAboutUs).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewMoreApp = Utils.findRequiredView(source, R.id.flMoreApp, "method 'onClick'");
        ((View) viewMoreApp).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewScore = Utils.findRequiredView(source, R.id.flScore, "method 'onClick'");
        ((View) viewScore).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewShare = Utils.findRequiredView(source, R.id.flShare, "method 'onClick'");
        ((View) viewShare).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewClose = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
        ((View) viewClose).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // Calling unbind a second time throws instead of quietly failing on the cleared
        // references.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing the activity's fields stops it from holding views after unbinding.
        target.ivProTag = null;
        target.flProfile = null;
        target.clPro = null;
        target.tvNoticeTime = null;
        target.cardMoreApp = null;
        target.bannerMore = null;
        target.groupMore = null;
        target.viewTag = null;

        // Each listener is removed before its reference is dropped. The listeners capture target,
        // so a view left with its listener would keep the activity reachable.
        viewProfile.setOnClickListener(null);
        this.viewProfile = null;
        viewPro.setOnClickListener(null);
        this.viewPro = null;
        viewDismiss.setOnClickListener(null);
        this.viewDismiss = null;
        viewNotice.setOnClickListener(null);
        this.viewNotice = null;
        viewFeedback.setOnClickListener(null);
        this.viewFeedback = null;
        viewAboutUs.setOnClickListener(null);
        this.viewAboutUs = null;
        viewMoreApp.setOnClickListener(null);
        this.viewMoreApp = null;
        viewScore.setOnClickListener(null);
        this.viewScore = null;
        viewShare.setOnClickListener(null);
        this.viewShare = null;
        viewClose.setOnClickListener(null);
        this.viewClose = null;
        // target is cleared last, and that is what marks the binding as cleared.
        this.target = null;
    }
}
