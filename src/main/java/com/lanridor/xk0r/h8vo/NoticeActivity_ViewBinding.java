/*
 * Binds NoticeActivity's views and string-array resources when constructed, and clears the
 * bindings in unbind. The constructor looks up each required view in source by id and stores it in
 * the activity's field. For six clickable views it also keeps the view here and attaches a
 * debouncing listener that passes the clicked view to target.onClick. It then reads three string
 * arrays from source's context resources into the activity. unbind may run only once after
 * binding: it nulls the target's view fields and detaches every listener the constructor attached.
 */
package com.lanridor.xk0r.h8vo;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zyyoona7.wheel.WheelView;

public class NoticeActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    public NoticeActivity target;

    /**
     * Clickable views are kept here as well as in the activity so unbind can remove their
     * listeners. tvPageBack and tvSaveFrequency have no activity field, so these fields are the
     * only references to them.
     */
    public View viewTvCloseNotice;

    public View viewCardFrequency;

    public View viewTvSure;

    public View viewTvResetFrequency;

    public View viewTvPageBack;

    public View viewTvSaveFrequency;

    @UiThread
    public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, with the quoted field name in its message, if the id is
        // missing from source or the view has another type. The layout must therefore contain
        // every id bound here.
        target.tvFrequency = Utils.findRequiredViewAsType(source, R.id.tvFrequency, "field 'tvFrequency'", TextView.class);
        target.wheelTypeView = Utils.findRequiredViewAsType(source, R.id.wheelTypeView, "field 'wheelTypeView'", WheelView.class);
        target.wheelHourView = Utils.findRequiredViewAsType(source, R.id.wheelHourView, "field 'wheelHourView'", WheelView.class);
        target.wheelMinuteView = Utils.findRequiredViewAsType(source, R.id.wheelMinuteView, "field 'wheelMinuteView'", WheelView.class);
        // For clickable views, lookup and cast are separate steps: the untyped view is kept for
        // its listener, and the cast copy goes into the activity field.
        view = Utils.findRequiredView(source, R.id.tvCloseNotice, "field 'tvCloseNotice' and method 'onClick'");
        target.tvCloseNotice = Utils.castView(view, R.id.tvCloseNotice, "field 'tvCloseNotice'", TextView.class);
        viewTvCloseNotice = view;
        // Each listener forwards to the same onClick(View), which must tell the sources apart by
        // the view it receives. The debouncing base class ignores a click that arrives before the
        // previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.clChoose = Utils.findRequiredViewAsType(source, R.id.clChoose, "field 'clChoose'", ConstraintLayout.class);
        target.ivBgView = Utils.findRequiredViewAsType(source, R.id.ivBgView, "field 'ivBgView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cardFrequency, "field 'cardFrequency' and method 'onClick'");
        target.cardFrequency = Utils.castView(view, R.id.cardFrequency, "field 'cardFrequency'", LinearLayout.class);
        viewCardFrequency = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.flTitle = Utils.findRequiredViewAsType(source, R.id.flTitle, "field 'flTitle'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
        viewTvSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvDialogType = Utils.findRequiredViewAsType(source, R.id.tvDialogType, "field 'tvDialogType'", TextView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvResetFrequency, "field 'tvResetFrequency' and method 'onClick'");
        target.tvResetFrequency = Utils.castView(view, R.id.tvResetFrequency, "field 'tvResetFrequency'", TextView.class);
        viewTvResetFrequency = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only a listener is bound for tvPageBack and tvSaveFrequency, so unbind nulls nothing on
        // target for these two.
        view = Utils.findRequiredView(source, R.id.tvPageBack, "method 'onClick'");
        viewTvPageBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSaveFrequency, "method 'onClick'");
        viewTvSaveFrequency = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The arrays are read through the source view's context after all views are bound. unbind
        // does not clear them.
        Context context = source.getContext();
        Resources res = context.getResources();

        target.frequencyPeriod = res.getStringArray(R.array.frequency_period);
        target.weeks = res.getStringArray(R.array.frequency_week);
        target.amPm = res.getStringArray(R.array.frequency_am_pm);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeActivity target = this.target;
        // Guards against unbinding twice: target is nulled right after this check, so a second
        // call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFrequency = null;
        target.wheelTypeView = null;
        target.wheelHourView = null;
        target.wheelMinuteView = null;
        target.tvCloseNotice = null;
        target.clChoose = null;
        target.ivBgView = null;
        target.cardFrequency = null;
        target.flTitle = null;
        target.tvSure = null;
        target.tvDialogType = null;
        target.rvContent = null;
        target.tvResetFrequency = null;

        // Listeners are removed through the kept views so the anonymous listeners, which capture
        // target, stop referring to the activity.
        viewTvCloseNotice.setOnClickListener(null);
        viewTvCloseNotice = null;
        viewCardFrequency.setOnClickListener(null);
        viewCardFrequency = null;
        viewTvSure.setOnClickListener(null);
        viewTvSure = null;
        viewTvResetFrequency.setOnClickListener(null);
        viewTvResetFrequency = null;
        viewTvPageBack.setOnClickListener(null);
        viewTvPageBack = null;
        viewTvSaveFrequency.setOnClickListener(null);
        viewTvSaveFrequency = null;
    }
}
