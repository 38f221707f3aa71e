package com.lanridor.xk0r.h8vo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;

/**
 * 测量结果详情页
 */
public class DetailActivity extends BaseActivity {
    @BindView(R.id.ivSex)
    public ImageView ivSex;
    @BindView(R.id.tvSex)
    public TextView tvSex;
    @BindView(R.id.tvAge)
    public TextView tvAge;
    @BindView(R.id.tvWeight)
    public TextView tvWeight;
    @BindView(R.id.tvHeight)
    public TextView tvHeight;
    @BindView(R.id.tvScore)
    public TextView tvScore;
    @BindView(R.id.ivResultState)
    public ImageView ivResultState;
    @BindView(R.id.tvResultState)
    public TextView tvResultState;
    @BindView(R.id.ivAnalysis)
    public ImageView ivAnalysis;
    @BindView(R.id.tvAnalysis)
    public TextView tvAnalysis;
    @BindView(R.id.tvStandardBpm)
    public TextView tvStandardBpm;
    @BindView(R.id.tvDate)
    public TextView tvDate;
    @BindView(R.id.lineChart)
    public LineChart lineChart;
    @BindView(R.id.ivChartNoVip)
    public ImageView ivChartNoVip;
    @BindView(R.id.tvHighBloodTip)
    public TextView tvHighBloodTip;
    @BindView(R.id.ivHighBloodState)
    public ImageView ivHighBloodState;
    @BindView(R.id.tvDiseasePercent)
    public TextView tvDiseasePercent;
    @BindView(R.id.tvDiseaseUnit)
    public TextView tvDiseaseUnit;
    @BindView(R.id.tvDiseaseAnalyze)
    public TextView tvDiseaseAnalyze;
    @BindView(R.id.ivHighBloodNoVip)
    public ImageView ivHighBloodNoVip;
    @BindView(R.id.ivLungState)
    public ImageView ivLungState;
    @BindView(R.id.tvLungPercent)
    public TextView tvLungPercent;
    @BindView(R.id.tvLungUnit)
    public TextView tvLungUnit;
    @BindView(R.id.tvLungAnalyze)
    public TextView tvLungAnalyze;
    @BindView(R.id.ivLungNoVip)
    public ImageView ivLungNoVip;
    @BindView(R.id.ivFatNoVip)
    public ImageView ivFatNoVip;
    @BindView(R.id.ivFatState)
    public ImageView ivFatState;
    @BindView(R.id.tvFatPercent)
    public TextView tvFatPercent;
    @BindView(R.id.tvFatUnit)
    public TextView tvFatUnit;
    @BindView(R.id.tvFatAnalyze)
    public TextView tvFatAnalyze;
    @BindView(R.id.tvFatTip)
    public TextView tvFatTip;
    @BindView(R.id.tvMetabolizeTip)
    public TextView tvMetabolizeTip;
    @BindView(R.id.ivMetabolizeNoVip)
    public ImageView ivMetabolizeNoVip;
    @BindView(R.id.clFood)
    public ConstraintLayout clFood;
    @BindView(R.id.tvPressureTip)
    public TextView tvPressureTip;
    @BindView(R.id.ivPressureNoVip)
    public ImageView ivPressureNoVip;
    @BindView(R.id.ivPressureState)
    public ImageView ivPressureState;
    @BindView(R.id.ivOtherNoVip)
    public ImageView ivOtherNoVip;
    @BindView(R.id.tvOtherTip)
    public TextView tvOtherTip;
    @BindView(R.id.tvOtherAnalyze)
    public TextView tvOtherAnalyze;
    @BindView(R.id.rvRating)
    public RecyclerView rvRating;
    @BindView(R.id.clNoVip)
    public ConstraintLayout clNoVip;
    @BindView(R.id.cardHighLevel)
    public ConstraintLayout cardHighLevel;
    @BindView(R.id.cardLung)
    public ConstraintLayout cardLung;
    @BindView(R.id.cardFat)
    public ConstraintLayout cardFat;
    @BindView(R.id.cardMetabolize)
    public ConstraintLayout cardMetabolize;
    @BindView(R.id.cardPressure)
    public ConstraintLayout cardPressure;
    @BindView(R.id.cardOtherPerson)
    public ConstraintLayout cardOtherPerson;
    @BindView(R.id.slView)
    public NestedScrollView slView;
    @BindView(R.id.tvTip)
    public TextView tvTip;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_detail;
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
    }

    @OnClick({R.id.ivChartNoVip, R.id.ivHighBloodNoVip, R.id.ivLungNoVip, R.id.ivFatNoVip, R.id.ivMetabolizeNoVip, R.id.ivPressureNoVip,
            R.id.ivOtherNoVip, R.id.ivPageBack, R.id.ivShare, R.id.ivHighBloodQuestion, R.id.ivLungQuestion, R.id.ivOpenPro,
            R.id.ivFatQuestion, R.id.ivMetabolizeQuestion})
    public void onClick(View view) {
        playClickSound();
        switch (view.getId()) {
            case R.id.ivPageBack:
                finish();
                break;
        }
    }
}
