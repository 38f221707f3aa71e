/*
 * ButterKnife binding for HistoryActivity. The constructor looks up each view in source by id and
 * stores it in the activity's matching field. Views with a click binding also get a
 * DebouncingOnClickListener that forwards to target.onClick and are kept in this object's own
 * fields. unbind clears the activity's view fields, removes those listeners and drops its own
 * references. A second call to unbind throws, because target is already null.
 */
package com.lanridor.xk0r.h8vo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class HistoryActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the bindings as already cleared.
   */
  public HistoryActivity target;

  /**
   * This field and the nine view fields after it exist only so unbind can detach the click
   * listeners later.
   */
  public View viewAllState;

  public View viewRegularState;

  public View viewSleepState;

  public View viewRunState;

  public View viewSportState;

  public View viewSortDes;

  public View viewSortAes;

  public View viewFilter;

  public View viewPageBack;

  public View viewDone;

  @UiThread
  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", SwipeRecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    // The pattern for a view that is both a field and a click target: find it once, cast it to the
    // field's type, keep the raw view, then attach the listener.
    view = Utils.findRequiredView(source, R.id.ivAllState, "field 'ivAllState' and method 'onClick'");
    target.ivAllState = Utils.castView(view, R.id.ivAllState, "field 'ivAllState'", ImageView.class);
    viewAllState = view;
    // The debouncing listener drops a click that comes in quick succession after another, so a
    // double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRegularState, "field 'ivRegularState' and method 'onClick'");
    target.ivRegularState = Utils.castView(view, R.id.ivRegularState, "field 'ivRegularState'", ImageView.class);
    viewRegularState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSleepState, "field 'ivSleepState' and method 'onClick'");
    target.ivSleepState = Utils.castView(view, R.id.ivSleepState, "field 'ivSleepState'", ImageView.class);
    viewSleepState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRunState, "field 'ivRunState' and method 'onClick'");
    target.ivRunState = Utils.castView(view, R.id.ivRunState, "field 'ivRunState'", ImageView.class);
    viewRunState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSportState, "field 'ivSportState' and method 'onClick'");
    target.ivSportState = Utils.castView(view, R.id.ivSportState, "field 'ivSportState'", ImageView.class);
    viewSportState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSortDes, "field 'tvSortDes' and method 'onClick'");
    target.tvSortDes = Utils.castView(view, R.id.tvSortDes, "field 'tvSortDes'", TextView.class);
    viewSortDes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSortAes, "field 'tvSortAes' and method 'onClick'");
    target.tvSortAes = Utils.castView(view, R.id.tvSortAes, "field 'tvSortAes'", TextView.class);
    viewSortAes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvEmpty is a field only and gets no click listener.
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvFilter, "field 'tvFilter' and method 'onClick'");
    target.tvFilter = Utils.castView(view, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
    // The back arrow and Done have no field in the activity. They are bound only for their clicks,
    // which is why the description names just the method.
    view = Utils.findRequiredView(source, R.id.ivPageBack, "method 'onClick'");
    viewPageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDone, "method 'onClick'");
    viewDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied and cleared before anything else, so any later call hits the throw above
    // instead of clearing twice.
    HistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve view fields on the activity are set to null, matching the twelve assigned in the
    // constructor.
    target.rvContent = null;
    target.drawerLayout = null;
    target.ivAllState = null;
    target.ivRegularState = null;
    target.ivSleepState = null;
    target.ivRunState = null;
    target.ivSportState = null;
    target.tvSortDes = null;
    target.tvSortAes = null;
    target.tvEmpty = null;
    target.tvFilter = null;
    target.tvPageTitle = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold an
    // inner listener that points back at the activity.
    viewAllState.setOnClickListener(null);
    viewAllState = null;
    viewRegularState.setOnClickListener(null);
    viewRegularState = null;
    viewSleepState.setOnClickListener(null);
    viewSleepState = null;
    viewRunState.setOnClickListener(null);
    viewRunState = null;
    viewSportState.setOnClickListener(null);
    viewSportState = null;
    viewSortDes.setOnClickListener(null);
    viewSortDes = null;
    viewSortAes.setOnClickListener(null);
    viewSortAes = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
    viewPageBack.setOnClickListener(null);
    viewPageBack = null;
    viewDone.setOnClickListener(null);
    viewDone = null;
  }
}
