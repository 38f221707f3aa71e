/*
 * Shows one measurement passed in as the rateResult extra: the stored profile, the bpm with a
 * state taken from its level and a band taken from the bpm, and a line chart of every saved
 * measurement in time order. Members, known from the isVip extra or the stored VIP flag, get seven
 * analysis cards filled from the band's string array with their lock images hidden. Others see the
 * locks, and clicking any lock or ivOpenPro opens ProVipActivity with this result. The question
 * icons open numbered tip dialogs.
 */
package com.lanridor.xk0r.h8vo;

import android.content.Intent;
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

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.lanridor.xk0r.h8vo.adapter.HistoryAdapter;
import com.lanridor.xk0r.h8vo.entity.RateResult;

import java.util.ArrayList;

import app.support.PrefsStore;
import app.support.RealmHolder;
import app.support.TipDialogs;
import io.realm.Sort;
import io.realm.Realm;

/**
 * 测量结果详情页
 */
public class DetailActivity extends BaseActivity {
    /**
     * Bound by ButterKnife in BaseActivity.onCreate, before setupViews runs.
     */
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

    // level 1..4 的状态（同历史记录筛选）；偏慢、正常、偏快的图标和分析文字
    public static final int[] STATE_ICONS = {R.mipmap.ic_regular_state_search_s, R.mipmap.ic_sleep_state_search_s,
            R.mipmap.ic_run_state_search_s, R.mipmap.ic_sport_state_search_s};
    public static final int[] BAND_ICONS = {R.mipmap.ic_bpm_slow, R.mipmap.ic_bpm_normal, R.mipmap.ic_bpm_fast};
    /**
     * Each band's array gives entry 0 to tvAnalysis and entries 1 to 7 to the member cards, so it
     * needs at least eight strings.
     */
    public static final int[] BAND_TEXTS = {R.array.bpm_slow, R.array.bpm_normal, R.array.bpm_fast};

    /**
     * The measurement shown on this page; it is also handed on to ProVipActivity.
     */
    public RateResult rateResult;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_detail;
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {
        rateResult = getIntent().getParcelableExtra("rateResult");
        // Without a result there is nothing to show, so the page closes.
        if (rateResult == null) {
            finish();
            return;
        }
        // 个人资料，只显示已填写的项
        if (!PrefsStore.getSex().isEmpty()) {
            tvSex.setText(PrefsStore.getSex());
        }
        if (PrefsStore.getAge() > 0) {
            tvAge.setText(getString(R.string.format_age, String.valueOf(PrefsStore.getAge())));
        }
        if (PrefsStore.getWeight() > 0) {
            tvWeight.setText(PrefsStore.getWeight() + getString(R.string.kg));
        }
        if (PrefsStore.getHeight() > 0) {
            tvHeight.setText(PrefsStore.getHeight() + getString(R.string.cm));
        }

        int bpm = rateResult.getBpm();
        tvScore.setText(String.valueOf(bpm));
        tvDate.setText(rateResult.getMeasuredAt());
        int level = rateResult.getLevel();
        // The index is level − 1, so level 3 uses the third icon and name; a level outside 1 to 4
        // leaves the layout's own icon and text.
        if (level >= 1 && level <= 4) {
            ivResultState.setImageResource(STATE_ICONS[level - 1]);
            tvResultState.setText(HistoryAdapter.STATE_NAMES[level - 1]);
        }
        // 正常范围 60-100：0 偏慢, 1 正常, 2 偏快
        int band = bpm < 60 ? 0 : bpm > 100 ? 2 : 1;
        // Band examples: bpm 59 gives 0, bpm 60 and bpm 100 both give 1, and bpm 101 gives 2.
        String[] texts = getResources().getStringArray(BAND_TEXTS[band]);
        tvAnalysis.setText(texts[0]);
        ivAnalysis.setImageResource(BAND_ICONS[band]);

        // 全部记录的心率，按时间先后
        ArrayList<Entry> entries = new ArrayList<>();
        // Each saved measurement becomes one point, with x its index 0, 1, 2… in timestamp order
        // and y its bpm, so points are evenly spaced whatever the time between measurements.
        for (RateResult r : Realm.getInstance(RealmHolder.getInstance().getRealm()).where(RateResult.class).sort("timestamp", Sort.ASCENDING).findAll()) {
            entries.add(new Entry(entries.size(), r.getBpm()));
        }
        lineChart.setData(new LineData(new LineDataSet(entries, getString(R.string.heart_rate_chart))));

        // 购买后返回时带 isVip
        boolean paid = getIntent().getBooleanExtra("isVip", false);
        // Either the extra or the stored flag is enough to unlock the analysis.
        if (paid || PrefsStore.isVip()) {
            // 会员：去掉遮挡，各卡片显示分析
            clNoVip.setVisibility(View.GONE);
            // noVips and cards pair by index: ivChartNoVip is hidden while tvTip gets texts[1],
            // and so on up to ivOtherNoVip and tvOtherAnalyze with texts[7].
            View[] noVips = {ivChartNoVip, ivHighBloodNoVip, ivLungNoVip, ivFatNoVip, ivMetabolizeNoVip, ivPressureNoVip, ivOtherNoVip};
            TextView[] cards = {tvTip, tvDiseaseAnalyze, tvLungAnalyze, tvFatAnalyze, tvMetabolizeTip, tvPressureTip, tvOtherAnalyze};
            for (int i = 0; i < cards.length; i++) {
                noVips[i].setVisibility(View.GONE);
                cards[i].setText(texts[i + 1]);
            }
        }
        // The welcome dialog shows only when the extra is set, not for someone who was already a
        // member.
        if (paid) {
            TipDialogs.showProVipDialog(this);
        }
    }

    @OnClick({R.id.ivChartNoVip, R.id.ivHighBloodNoVip, R.id.ivLungNoVip, R.id.ivFatNoVip, R.id.ivMetabolizeNoVip, R.id.ivPressureNoVip,
            R.id.ivOtherNoVip, R.id.ivPageBack, R.id.ivShare, R.id.ivHighBloodQuestion, R.id.ivLungQuestion, R.id.ivOpenPro,
            R.id.ivFatQuestion, R.id.ivMetabolizeQuestion})
    public void onClick(View view) {
        // Each handled click plays the click sound first, when sound is switched on.
        playClickSound();
        switch (view.getId()) {
            case R.id.ivPageBack:
                finish();
                break;
            case R.id.ivShare:
                BFYMethod.share(this);
                break;
            // Tip numbers 1 to 4 go to the high blood, lung, fat and metabolism question icons, in
            // that order.
            case R.id.ivHighBloodQuestion:
                TipDialogs.showTipDialog(this, 1);
                break;
            case R.id.ivLungQuestion:
                TipDialogs.showTipDialog(this, 2);
                break;
            case R.id.ivFatQuestion:
                TipDialogs.showTipDialog(this, 3);
                break;
            case R.id.ivMetabolizeQuestion:
                TipDialogs.showTipDialog(this, 4);
                break;
            // Every id in the click list without its own case ends up here, so a new id added to
            // @OnClick without a case opens the purchase page.
            default: // 各 NoVip 图片和 ivOpenPro：去开通会员
                trackEvent("027_.2.0.0_paid1");
                startActivity(new Intent(this, ProVipActivity.class).putExtra("payType", "detail")
                        .putExtra("rateResult", rateResult).putExtra("property", "028_.2.0.0_paid2"));
                break;
        }
    }
}
