/*
 * ButterKnife binding for MainActivity, using the same pattern as the history screen's binding.
 * The constructor fills 19 view fields on the activity and attaches a DebouncingOnClickListener
 * that forwards to target.onClick on four views: ivPowerSwitch, which is also a field, and
 * lnVoice, lnHistory and lnSetting, which are not. unbind sets those 19 fields to null, detaches
 * the four listeners and throws if the bindings were already cleared.
 */
package com.lanridor.xk0r.h8vo;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.lanridor.xk0r.h8vo.view.CustomHorizontalScrollView;
import com.lanridor.xk0r.h8vo.view.VerticalSeekBar;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  /**
   * These four fields exist only so unbind can remove the click listeners; none of them is a field
   * on the activity.
   */
  public View viewPowerSwitch;

  public View viewVoice;

  public View viewHistory;

  public View viewSetting;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw when an id is missing, so the layout must contain every one of these views.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ivPowerSwitch, "field 'ivPowerSwitch' and method 'onClick'");
    target.ivPowerSwitch = Utils.castView(view, R.id.ivPowerSwitch, "field 'ivPowerSwitch'", ImageView.class);
    viewPowerSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clInfo = Utils.findRequiredViewAsType(source, R.id.clInfo, "field 'clInfo'", ConstraintLayout.class);
    target.tvResultScore = Utils.findRequiredViewAsType(source, R.id.tvResultScore, "field 'tvResultScore'", TextView.class);
    target.tvBpm = Utils.findRequiredViewAsType(source, R.id.tvBpm, "field 'tvBpm'", TextView.class);
    // viewDiv and viewTag use findRequiredView with no cast, because their fields are plain View.
    target.viewDiv = Utils.findRequiredView(source, R.id.viewDiv, "field 'viewDiv'");
    target.ivBattery = Utils.findRequiredViewAsType(source, R.id.ivBattery, "field 'ivBattery'", ImageView.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    target.waveView = Utils.findRequiredViewAsType(source, R.id.waveView, "field 'waveView'", ImageView.class);
    target.ivHeart = Utils.findRequiredViewAsType(source, R.id.ivHeart, "field 'ivHeart'", ImageView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    // ivVoice is bound as a field only. The click for voice goes to its lnVoice container further
    // down.
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.ivVoice, "field 'ivVoice'", ImageView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", VerticalSeekBar.class);
    target.hsvView = Utils.findRequiredViewAsType(source, R.id.hsvView, "field 'hsvView'", CustomHorizontalScrollView.class);
    target.hsvPaper = Utils.findRequiredViewAsType(source, R.id.hsvPaper, "field 'hsvPaper'", CustomHorizontalScrollView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tvPercent, "field 'tvPercent'", TextView.class);
    target.viewTag = Utils.findRequiredView(source, R.id.viewTag, "field 'viewTag'");
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.ivAd, "field 'ivAd'", ImageView.class);
    // The three lnVoice, lnHistory and lnSetting containers are bound only for their clicks, and
    // onClick tells them apart by id.
    view = Utils.findRequiredView(source, R.id.lnVoice, "method 'onClick'");
    viewVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lnHistory, "method 'onClick'");
    viewHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lnSetting, "method 'onClick'");
    viewSetting = view;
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
    MainActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of running the cleanup
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.progressBar = null;
    target.ivPowerSwitch = null;
    target.clInfo = null;
    target.tvResultScore = null;
    target.tvBpm = null;
    target.viewDiv = null;
    target.ivBattery = null;
    target.surfaceView = null;
    target.waveView = null;
    target.ivHeart = null;
    target.lineChart = null;
    target.ivVoice = null;
    target.seekBar = null;
    target.hsvView = null;
    target.hsvPaper = null;
    target.tvPercent = null;
    target.viewTag = null;
    target.ivAd = null;

    // Listeners are detached before the references are dropped, so the views stop pointing back to
    // the activity through them.
    viewPowerSwitch.setOnClickListener(null);
    viewPowerSwitch = null;
    viewVoice.setOnClickListener(null);
    viewVoice = null;
    viewHistory.setOnClickListener(null);
    viewHistory = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
  }
}
