package com.lanridor.xk0r.h8vo;

import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.lanridor.xk0r.h8vo.view.CustomHorizontalScrollView;
import com.lanridor.xk0r.h8vo.view.VerticalSeekBar;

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

    @Override
    public int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
    }

    @OnClick({R.id.ivPowerSwitch, R.id.lnVoice, R.id.lnHistory, R.id.lnSetting})
    public void onClick(View view) {
        playClickSound();
        switch (view.getId()) {
            case R.id.lnHistory:
                startActivity(new Intent(this, HistoryActivity.class));
                break;
            case R.id.lnSetting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
        }
    }
}
