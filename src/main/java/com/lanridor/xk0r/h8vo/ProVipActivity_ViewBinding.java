/*
 * Binds ProVipActivity. The constructor stores the required tvPayMoney and tvOriginalPrice
 * TextViews in the activity. It then attaches debouncing listeners to ivPageBack, tvRestore and
 * tvOpenProNow, which all pass the clicked view to onClick(View), where its id picks the action.
 * The three clickable views are held only here so unbind can detach them. unbind works once: it
 * nulls the two activity fields and removes the three listeners, and a repeat call throws
 * IllegalStateException.
 */
package com.lanridor.xk0r.h8vo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProVipActivity_ViewBinding implements Unbinder {
    public ProVipActivity target;

    public View viewIvPageBack;
    public View viewTvRestore;
    public View viewTvOpenProNow;

    @UiThread
    public ProVipActivity_ViewBinding(final ProVipActivity target, View source) {
        this.target = target;

        View view;
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tvPayMoney, "field 'tvPayMoney'", TextView.class);
        target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
        // If an id is missing from source, construction throws, and the quoted description names
        // the binding in the message.
        view = Utils.findRequiredView(source, R.id.ivPageBack, "method 'onClick'");
        viewIvPageBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRestore, "method 'onClick'");
        viewTvRestore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvOpenProNow, "method 'onClick'");
        viewTvOpenProNow = view;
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
        ProVipActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest of the teardown makes any later unbind call hit the
        // check above.
        this.target = null;

        target.tvPayMoney = null;
        target.tvOriginalPrice = null;

        viewIvPageBack.setOnClickListener(null);
        viewIvPageBack = null;
        viewTvRestore.setOnClickListener(null);
        viewTvRestore = null;
        viewTvOpenProNow.setOnClickListener(null);
        viewTvOpenProNow = null;
    }
}
