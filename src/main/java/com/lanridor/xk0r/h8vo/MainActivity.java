/*
 * Measures heart rate with the camera. YuvUtils reduces each preview frame to one brightness
 * value, which is posted to onRedLevel on the handler's thread. While a run is active, frames at
 * or above FINGER_THRESHOLD are drawn on the chart, fed to isBeat (which records each rising
 * crossing of the running mean as a beat time) and advance the progress views; a second without
 * such a frame stops the run. After MEASURE_TIME, finishMeasure turns the beat times into a
 * RateResult, saves it through Realm and opens DetailActivity. startMeasure resets the shared
 * counters, and stopMeasure clears measuring and releases the camera.
 */
package com.lanridor.xk0r.h8vo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.lanridor.xk0r.h8vo.entity.RateResult;
import com.lanridor.xk0r.h8vo.view.CustomHorizontalScrollView;
import com.lanridor.xk0r.h8vo.view.VerticalSeekBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.support.CameraPreview;
import app.support.PermissionUtils;
import app.support.PrefsStore;
import app.support.RealmHolder;
import app.support.TipDialogs;
import app.support.YuvUtils;
import io.realm.Realm;

/**
 * 主页：测量心率
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.tvDate)
    public TextView tvDate;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.ivPowerSwitch)
    public ImageView ivPowerSwitch;
    @BindView(R.id.clInfo)
    public ConstraintLayout clInfo;
    @BindView(R.id.tvResultScore)
    public TextView tvResultScore;
    @BindView(R.id.tvBpm)
    public TextView tvBpm;
    @BindView(R.id.viewDiv)
    public View viewDiv;
    @BindView(R.id.ivBattery)
    public ImageView ivBattery;
    @BindView(R.id.surfaceView)
    public SurfaceView surfaceView;
    @BindView(R.id.waveView)
    public ImageView waveView;
    @BindView(R.id.ivHeart)
    public ImageView ivHeart;
    @BindView(R.id.lineChart)
    public LineChart lineChart;
    @BindView(R.id.ivVoice)
    public ImageView ivVoice;
    @BindView(R.id.seekBar)
    public VerticalSeekBar seekBar;
    @BindView(R.id.hsvView)
    public CustomHorizontalScrollView hsvView;
    @BindView(R.id.hsvPaper)
    public CustomHorizontalScrollView hsvPaper;
    @BindView(R.id.tvPercent)
    public TextView tvPercent;
    @BindView(R.id.viewTag)
    public View viewTag;
    @BindView(R.id.ivAd)
    public ImageView ivAd;

    // 红色均值低于此值视为没有手指（手指盖住摄像头且闪光灯亮时红色很高）
    public static final int FINGER_THRESHOLD = 150;
    // 一次测量的时长（毫秒）
    public static final long MEASURE_TIME = 20000;
    // 连续这么久没有手指就停止测量（毫秒）
    public static final long NO_FINGER_TIME = 1000;
    // 两次心跳之间的最短间隔（毫秒），即最高 200 bpm
    public static final long BEAT_FLOOR = 300;

    public String[] permissions = {Manifest.permission.CAMERA};
    /**
     * Created with the activity on the main thread, so posted frame work and the heart reset run
     * there and can touch views.
     */
    public Handler handler = new Handler();
    public CameraPreview cameraPreview;
    public boolean measuring;
    public long startTime;
    public long lastFingerTime;
    // 红色值的累计（求均值）与上一帧的值
    public long redSum;
    public int redCount;
    public int lastRed;
    // 每次心跳的时间
    public List<Long> beats = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        tvDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));
        showVoice();
        cameraPreview = new CameraPreview(this, surfaceView);
        // Only the brightness average is computed inside the listener; the value is posted so that
        // onRedLevel runs on the handler's thread.
        cameraPreview.setPreviewFrameListener((data, width, height) -> {
            int red = YuvUtils.getAverageBrightness(data, width, height);
            handler.post(() -> onRedLevel(red));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        privacyPolicyShowState(viewTag);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page ends any run and frees the camera; the next press starts again from
        // zero.
        stopMeasure();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 购买页返回
        if (intent.getBooleanExtra("isVip", false)) {
            TipDialogs.showProVipDialog(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, since the camera is the single permission requested;
        // the request code is not checked.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startMeasure();
        } else {
            Toast.makeText(this, R.string.toast_permission_tip, Toast.LENGTH_SHORT).show();
        }
    }

    public final void showVoice() {
        ivVoice.setImageResource(PrefsStore.isVoiceEnabled() ? R.mipmap.ic_voice : R.mipmap.ic_voice_off);
    }

    // 开始测量：第一次先显示引导
    public final void startMeasure() {
        // The very first press only shows the guide and sets the flag; measuring starts on the
        // next press.
        if (!PrefsStore.isGuild()) {
            PrefsStore.setGuild(true);
            TipDialogs.showGuideDialog(this, true).show();
            return;
        }
        measuring = true;
        // lastFingerTime starts at the start time, so the user has NO_FINGER_TIME to place a
        // finger before the run stops.
        startTime = lastFingerTime = SystemClock.uptimeMillis();
        // Counters from the previous run are cleared, or its mean and beats would mix into this
        // one.
        redSum = redCount = lastRed = 0;
        beats.clear();
        clInfo.setVisibility(View.GONE);
        showProgress(0);
        // A fresh empty data set at index 0 is needed by onRedLevel's addEntry(…, 0).
        lineChart.setData(new LineData(new LineDataSet(new ArrayList<>(), "red")));
        cameraPreview.openCamera();
    }

    public final void stopMeasure() {
        measuring = false;
        cameraPreview.releaseCamera();
    }

    // 一帧的红色值：没有手指超过 NO_FINGER_TIME 就停止；有手指则画线、数心跳、显示进度
    public final void onRedLevel(int red) {
        // Frames still queued after stopMeasure are dropped here.
        if (!measuring) return;
        long now = SystemClock.uptimeMillis();
        long elapsed = now - startTime;
        // Dark frames add nothing to the chart, the mean or the beats. Example: with
        // lastFingerTime 5000, the run goes on at 5999 and stops at 6000.
        if (red < FINGER_THRESHOLD) {
            if (now - lastFingerTime >= NO_FINGER_TIME) {
                stopMeasure();
                TipDialogs.showNoFingerDialog(this);
            }
            return;
        }
        lastFingerTime = now;
        // x is milliseconds since the start, y is the frame's brightness.
        lineChart.getData().addEntry(new Entry(elapsed, red), 0);
        lineChart.notifyDataSetChanged();
        if (isBeat(red, now)) pulseHeart();
        // Example: 5000 ms elapsed gives 5000 × 100 / 20000 = 25 %; frames past MEASURE_TIME are
        // capped at 100.
        showProgress((int) Math.min(100, elapsed * 100 / MEASURE_TIME));
        if (elapsed >= MEASURE_TIME) finishMeasure(elapsed);
    }

    // 心跳：红色值向上越过累计均值，且距上次心跳不少于 BEAT_FLOOR
    public final boolean isBeat(int red, long now) {
        redSum += red;
        redCount++;
        float mean = (float) redSum / redCount;
        // redCount > 1 skips the first bright frame, which would otherwise count because lastRed
        // starts at 0, below the mean. Example: with a mean of 180, lastRed 175 and red 185 make a
        // beat if the last beat was at least 300 ms ago; a second crossing 250 ms later does not.
        boolean beat = redCount > 1 && lastRed < mean && red >= mean
                && (beats.isEmpty() || now - beats.get(beats.size() - 1) >= BEAT_FLOOR);
        // Updated on every frame, beat or not, so the next call compares against this frame.
        lastRed = red;
        if (beat) beats.add(now);
        return beat;
    }

    // 心跳时心形放大，150 毫秒后复原
    public final void pulseHeart() {
        // Each beat sets the scale to 1.2 and queues its own reset to 1.
        ivHeart.setScaleX(1.2f);
        ivHeart.setScaleY(1.2f);
        handler.postDelayed(() -> {
            ivHeart.setScaleX(1f);
            ivHeart.setScaleY(1f);
        }, 150);
    }

    /**
     * Moves both progress views, then scrolls the two strips together by the same share of
     * hsvView's first child width; for example, a width of 2000 at 25 % scrolls to 500. hsvView
     * must have a child.
     */
    public final void showProgress(int percent) {
        progressBar.setProgress(percent);
        seekBar.setProgress(percent);
        tvPercent.setText(percent + "%");
        // 心电图纸随进度滚动
        int x = hsvView.getChildAt(0).getWidth() * percent / 100;
        hsvView.scrollTo(x, 0);
        hsvPaper.scrollTo(x, 0);
    }

    // 测量结束：算出 bpm，保存并打开详情
    public final void finishMeasure(long elapsed) {
        // The run is stopped first, so any frames still queued are dropped.
        stopMeasure();
        // With no beat no bpm can be computed, and nothing is saved.
        if (beats.isEmpty()) {
            TipDialogs.showNoFingerDialog(this);
            return;
        }
        // Beats per minute over the whole run: 25 beats in 20000 ms give 25 × 60000 / 20000 = 75.
        int bpm = (int) (beats.size() * 60000 / elapsed);
        tvResultScore.setText(String.valueOf(bpm));
        clInfo.setVisibility(View.VISIBLE);

        // 相邻两次心跳的间隔换算成 bpm
        List<Integer> rates = new ArrayList<>();
        for (int i = 1; i < beats.size(); i++) {
            // A gap of 800 ms gives 60000 / 800 = 75; gaps are at least BEAT_FLOOR, so each rate
            // is at most 200.
            rates.add((int) (60000 / (beats.get(i) - beats.get(i - 1))));
        }
        // A single beat leaves no gap, so min, max and average all fall back to bpm.
        if (rates.isEmpty()) rates.add(bpm);
        int sum = 0;
        for (int rate : rates) sum += rate;

        RateResult result = new RateResult();
        result.timestamp = System.currentTimeMillis();
        result.bpm = bpm;
        result.minBpm = Collections.min(rates);
        result.maxBpm = Collections.max(rates);
        // Integer division: rates 70, 75 and 81 give 226 / 3 = 75.
        result.avgBpm = sum / rates.size();
        // Whole seconds, truncated: 20033 ms gives 20.
        result.duration = (int) (elapsed / 1000);
        // 2 睡眠、1 常规、4 运动、3 跑步
        result.level = bpm < 60 ? 2 : bpm <= 100 ? 1 : bpm <= 140 ? 4 : 3;
        result.measuredAt = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(result.timestamp));
        result.note = "";
        // The record is copied into Realm inside a transaction; result itself is not the stored
        // copy, and it is what goes to DetailActivity.
        Realm.getInstance(RealmHolder.getInstance().getRealm()).executeTransaction(realm -> realm.copyToRealm(result));

        startActivity(new Intent(this, DetailActivity.class).putExtra("rateResult", result));
    }

    @OnClick({R.id.ivPowerSwitch, R.id.lnVoice, R.id.lnHistory, R.id.lnSetting})
    public void onClick(View view) {
        playClickSound();
        switch (view.getId()) {
            case R.id.ivPowerSwitch:
                // The same button starts and stops a run; without camera permission it asks first,
                // and onRequestPermissionsResult starts the run once permission is granted.
                if (measuring) {
                    stopMeasure();
                } else if (!PermissionUtils.hasPermissions(this, permissions)) {
                    ActivityCompat.requestPermissions(this, permissions, 1);
                } else {
                    startMeasure();
                }
                break;
            case R.id.lnVoice:
                PrefsStore.setVoiceEnabled(!PrefsStore.isVoiceEnabled());
                showVoice();
                break;
            case R.id.lnHistory:
                startActivity(new Intent(this, HistoryActivity.class));
                break;
            case R.id.lnSetting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
        }
    }
}
