package com.lanridor.xk0r.h8vo;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zyyoona7.wheel.WheelView;

/**
 * 测量提醒设置页
 */
public class NoticeActivity extends BaseActivity {
    @BindView(R.id.tvFrequency)
    public TextView tvFrequency;
    @BindView(R.id.wheelTypeView)
    public WheelView<String> wheelTypeView;
    @BindView(R.id.wheelHourView)
    public WheelView<String> wheelHourView;
    @BindView(R.id.wheelMinuteView)
    public WheelView<String> wheelMinuteView;
    @BindView(R.id.tvCloseNotice)
    public TextView tvCloseNotice;
    @BindView(R.id.clChoose)
    public ConstraintLayout clChoose;
    @BindView(R.id.ivBgView)
    public ImageView ivBgView;
    @BindView(R.id.cardFrequency)
    public LinearLayout cardFrequency;
    @BindView(R.id.flTitle)
    public FrameLayout flTitle;
    @BindView(R.id.tvSure)
    public TextView tvSure;
    @BindView(R.id.tvDialogType)
    public TextView tvDialogType;
    @BindView(R.id.rvContent)
    public RecyclerView rvContent;
    @BindView(R.id.tvResetFrequency)
    public TextView tvResetFrequency;

    public String[] frequencyPeriod;
    public String[] weeks;
    public String[] amPm;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_notice;
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
    }

    @OnClick({R.id.tvCloseNotice, R.id.cardFrequency, R.id.tvSure, R.id.tvResetFrequency, R.id.tvPageBack, R.id.tvSaveFrequency})
    public void onClick(View view) {
        playClickSound();
        switch (view.getId()) {
            case R.id.tvPageBack:
                finish();
                break;
        }
    }
}
