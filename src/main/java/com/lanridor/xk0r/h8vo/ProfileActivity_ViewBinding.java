/*
 * Connects ProfileActivity to its layout. The constructor looks up each view by id, stores it in
 * the activity's fields, and sends every clickable one to the activity's onClick. unbind reverses
 * all of it. Each clickable view is also kept in this object's own fields so unbind can detach its
 * listener. The constructor must run before the activity touches its views, and unbind can succeed
 * only once.
 */
package com.lanridor.xk0r.h8vo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProfileActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and that null is how a second unbind call is detected.
     */
    public ProfileActivity target;

    /**
     * Kept so unbind can remove the listeners, which capture target and would otherwise keep the
     * activity reachable from the views.
     */
    public View saveView;
    public View pageBackView;
    public View skipView;
    public View dismissView;
    public View sexItemView;
    public View ageItemView;
    public View weightItemView;
    public View heightItemView;

    /**
     * Runs on the UI thread. Each required lookup throws if the id is absent from source or the
     * view has another type, so a layout that loses one of these ids fails here rather than on
     * first use.
     */
    @UiThread
    public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
        this.target = target;

        View view;
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.ivSex, "field 'ivSex'", ImageView.class);
        target.tvSexUnit = Utils.findRequiredViewAsType(source, R.id.tvSexUnit, "field 'tvSexUnit'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
        target.ivAge = Utils.findRequiredViewAsType(source, R.id.ivAge, "field 'ivAge'", ImageView.class);
        target.tvAgeUnit = Utils.findRequiredViewAsType(source, R.id.tvAgeUnit, "field 'tvAgeUnit'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
        target.ivWeight = Utils.findRequiredViewAsType(source, R.id.ivWeight, "field 'ivWeight'", ImageView.class);
        target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tvWeightUnit, "field 'tvWeightUnit'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
        target.ivHeight = Utils.findRequiredViewAsType(source, R.id.ivHeight, "field 'ivHeight'", ImageView.class);
        target.tvHeightUnit = Utils.findRequiredViewAsType(source, R.id.tvHeightUnit, "field 'tvHeightUnit'", TextView.class);
        target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tvHeight, "field 'tvHeight'", TextView.class);
        // A view that is both a field and a click target is found once, cast for the field, and
        // reused for the listener. Its description string names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
        saveView = view;
        // The debouncing listener ignores a repeat click that arrives before it resets. It then
        // forwards the clicked view to onClick, whose switch dispatches on that view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTitleTip = Utils.findRequiredViewAsType(source, R.id.tvTitleTip, "field 'tvTitleTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivPageBack, "field 'ivPageBack' and method 'onClick'");
        target.ivPageBack = Utils.castView(view, R.id.ivPageBack, "field 'ivPageBack'", ImageView.class);
        pageBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSkip, "field 'tvSkip' and method 'onClick'");
        target.tvSkip = Utils.castView(view, R.id.tvSkip, "field 'tvSkip'", TextView.class);
        skipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDismiss, "field 'ivDismiss' and method 'onClick'");
        target.ivDismiss = Utils.castView(view, R.id.ivDismiss, "field 'ivDismiss'", ImageView.class);
        dismissView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The row containers have no field in the activity, so only their listener is set, and the
        // view is kept here for unbind.
        view = Utils.findRequiredView(source, R.id.lnSex, "method 'onClick'");
        sexItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lnAge, "method 'onClick'");
        ageItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lnWeight, "method 'onClick'");
        weightItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lnHeight, "method 'onClick'");
        heightItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileActivity target = this.target;
        // Because this.target is cleared right after this check, any later call hits the
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views, returning them to their
        // state before binding.
        target.ivSex = null;
        target.tvSexUnit = null;
        target.tvSex = null;
        target.ivAge = null;
        target.tvAgeUnit = null;
        target.tvAge = null;
        target.ivWeight = null;
        target.tvWeightUnit = null;
        target.tvWeight = null;
        target.ivHeight = null;
        target.tvHeightUnit = null;
        target.tvHeight = null;
        target.tvSave = null;
        target.tvTitle = null;
        target.tvTitleTip = null;
        target.ivPageBack = null;
        target.tvSkip = null;
        target.ivDismiss = null;

        // Each listener is removed before its reference is dropped, so afterwards none of these
        // views calls into the activity.
        saveView.setOnClickListener(null);
        saveView = null;
        pageBackView.setOnClickListener(null);
        pageBackView = null;
        skipView.setOnClickListener(null);
        skipView = null;
        dismissView.setOnClickListener(null);
        dismissView = null;
        sexItemView.setOnClickListener(null);
        sexItemView = null;
        ageItemView.setOnClickListener(null);
        ageItemView = null;
        weightItemView.setOnClickListener(null);
        weightItemView = null;
        heightItemView.setOnClickListener(null);
        heightItemView = null;
    }
}
