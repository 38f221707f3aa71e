/*
 * Binds the views of a detail screen's layout into fields of DetailActivity and routes fourteen
 * clickable views to the activity's single onClick(View) method. The constructor runs once after
 * the layout exists: it looks up each view by id in the given root, checks its type and assigns it
 * to the activity. For each clickable view it installs a debouncing listener and keeps that view
 * in a field of this binding. unbind() must be called at most once afterwards; it clears the
 * activity's view fields, detaches every listener it installed and drops its own references.
 */
package com.lanridor.xk0r.h8vo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this binding keeps it and later calls
 * unbind() to release the activity and its views together.
 */
public class DetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses a null here to detect a second
     * call.
     */
    public DetailActivity activity;
    /**
     * Each of the fourteen view fields is kept only so unbind() can remove the click listener this
     * binding set. Without them the listeners would stay attached, and each one holds a reference
     * to the activity.
     */
    public View chartNoVipView;
    public View highBloodNoVipView;
    public View lungNoVipView;
    public View fatNoVipView;
    public View metabolizeNoVipView;
    public View pressureNoVipView;
    public View otherNoVipView;
    public View pageBackView;
    public View shareView;
    public View highBloodQuestionView;
    public View lungQuestionView;
    public View openProView;
    public View fatQuestionView;
    public View metabolizeQuestionView;

    /**
     * Must run on the main thread after the activity's layout is inflated. The view argument is
     * the root searched for every id. If any id is absent, or the found view has the wrong class,
     * the ButterKnife helpers throw IllegalStateException, and the quoted text names the field or
     * method involved.
     */
    @UiThread
    public DetailActivity_ViewBinding(final DetailActivity activity, View view) {
        this.activity = activity;
        // Plain field bindings such as this one only assign the found view to the activity. No
        // listener is attached, so unbind() only has to null the field.
        activity.ivSex = Utils.findRequiredViewAsType(view, R.id.ivSex, "field 'ivSex'", ImageView.class);
        activity.tvSex = Utils.findRequiredViewAsType(view, R.id.tvSex, "field 'tvSex'", TextView.class);
        activity.tvAge = Utils.findRequiredViewAsType(view, R.id.tvAge, "field 'tvAge'", TextView.class);
        activity.tvWeight = Utils.findRequiredViewAsType(view, R.id.tvWeight, "field 'tvWeight'", TextView.class);
        activity.tvHeight = Utils.findRequiredViewAsType(view, R.id.tvHeight, "field 'tvHeight'", TextView.class);
        activity.tvScore = Utils.findRequiredViewAsType(view, R.id.tvScore, "field 'tvScore'", TextView.class);
        activity.ivResultState = Utils.findRequiredViewAsType(view, R.id.ivResultState, "field 'ivResultState'", ImageView.class);
        activity.tvResultState = Utils.findRequiredViewAsType(view, R.id.tvResultState, "field 'tvResultState'", TextView.class);
        activity.ivAnalysis = Utils.findRequiredViewAsType(view, R.id.ivAnalysis, "field 'ivAnalysis'", ImageView.class);
        activity.tvAnalysis = Utils.findRequiredViewAsType(view, R.id.tvAnalysis, "field 'tvAnalysis'", TextView.class);
        activity.tvStandardBpm = Utils.findRequiredViewAsType(view, R.id.tvStandardBpm, "field 'tvStandardBpm'", TextView.class);
        activity.tvDate = Utils.findRequiredViewAsType(view, R.id.tvDate, "field 'tvDate'", TextView.class);
        // The chart is bound as MPAndroidChart's LineChart. A layout element of any other class
        // makes the type check fail here, when the constructor runs, not later when the chart is
        // drawn.
        activity.lineChart = Utils.findRequiredViewAsType(view, R.id.lineChart, "field 'lineChart'", LineChart.class);
        // Views that are both a field and a click target are found first as a plain View, then
        // cast. The description string covers both roles, so an error names the field and the
        // onClick method.
        View view1 = Utils.findRequiredView(view, R.id.ivChartNoVip, "field 'ivChartNoVip' and method 'onClick'");
        activity.ivChartNoVip = Utils.castView(view1, R.id.ivChartNoVip, "field 'ivChartNoVip'", ImageView.class);
        // The untyped reference is stored before the listener is set. The listener itself is not
        // stored; it is removed later through this reference.
        chartNoVipView = view1;
        // DebouncingOnClickListener passes a click on to doClick only while no earlier click is
        // pending. Rapid repeat taps therefore reach the activity once, not several times.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls the same activity.onClick with the
                // clicked view. The activity must tell the fourteen sources apart from the view it
                // receives.
                activity.onClick(v);
            }
        });
        // The remaining field bindings follow the same two patterns. Fields are assigned in
        // layout-id order, not grouped by card.
        activity.tvHighBloodTip = Utils.findRequiredViewAsType(view, R.id.tvHighBloodTip, "field 'tvHighBloodTip'", TextView.class);
        activity.ivHighBloodState = Utils.findRequiredViewAsType(view, R.id.ivHighBloodState, "field 'ivHighBloodState'", ImageView.class);
        activity.tvDiseasePercent = Utils.findRequiredViewAsType(view, R.id.tvDiseasePercent, "field 'tvDiseasePercent'", TextView.class);
        activity.tvDiseaseUnit = Utils.findRequiredViewAsType(view, R.id.tvDiseaseUnit, "field 'tvDiseaseUnit'", TextView.class);
        activity.tvDiseaseAnalyze = Utils.findRequiredViewAsType(view, R.id.tvDiseaseAnalyze, "field 'tvDiseaseAnalyze'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.ivHighBloodNoVip, "field 'ivHighBloodNoVip' and method 'onClick'");
        activity.ivHighBloodNoVip = Utils.castView(view2, R.id.ivHighBloodNoVip, "field 'ivHighBloodNoVip'", ImageView.class);
        highBloodNoVipView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.ivLungState = Utils.findRequiredViewAsType(view, R.id.ivLungState, "field 'ivLungState'", ImageView.class);
        activity.tvLungPercent = Utils.findRequiredViewAsType(view, R.id.tvLungPercent, "field 'tvLungPercent'", TextView.class);
        activity.tvLungUnit = Utils.findRequiredViewAsType(view, R.id.tvLungUnit, "field 'tvLungUnit'", TextView.class);
        activity.tvLungAnalyze = Utils.findRequiredViewAsType(view, R.id.tvLungAnalyze, "field 'tvLungAnalyze'", TextView.class);
        View view3 = Utils.findRequiredView(view, R.id.ivLungNoVip, "field 'ivLungNoVip' and method 'onClick'");
        activity.ivLungNoVip = Utils.castView(view3, R.id.ivLungNoVip, "field 'ivLungNoVip'", ImageView.class);
        lungNoVipView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // Here the click-target binding comes before the related state and percent fields. Nothing
        // depends on this order, because each lookup searches the same root independently.
        View view4 = Utils.findRequiredView(view, R.id.ivFatNoVip, "field 'ivFatNoVip' and method 'onClick'");
        activity.ivFatNoVip = Utils.castView(view4, R.id.ivFatNoVip, "field 'ivFatNoVip'", ImageView.class);
        fatNoVipView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.ivFatState = Utils.findRequiredViewAsType(view, R.id.ivFatState, "field 'ivFatState'", ImageView.class);
        activity.tvFatPercent = Utils.findRequiredViewAsType(view, R.id.tvFatPercent, "field 'tvFatPercent'", TextView.class);
        activity.tvFatUnit = Utils.findRequiredViewAsType(view, R.id.tvFatUnit, "field 'tvFatUnit'", TextView.class);
        activity.tvFatAnalyze = Utils.findRequiredViewAsType(view, R.id.tvFatAnalyze, "field 'tvFatAnalyze'", TextView.class);
        activity.tvFatTip = Utils.findRequiredViewAsType(view, R.id.tvFatTip, "field 'tvFatTip'", TextView.class);
        activity.tvMetabolizeTip = Utils.findRequiredViewAsType(view, R.id.tvMetabolizeTip, "field 'tvMetabolizeTip'", TextView.class);
        View view5 = Utils.findRequiredView(view, R.id.ivMetabolizeNoVip, "field 'ivMetabolizeNoVip' and method 'onClick'");
        activity.ivMetabolizeNoVip = Utils.castView(view5, R.id.ivMetabolizeNoVip, "field 'ivMetabolizeNoVip'", ImageView.class);
        metabolizeNoVipView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // clFood is bound as a ConstraintLayout. Declaring that id as another layout class in the
        // XML would make this lookup throw.
        activity.clFood = Utils.findRequiredViewAsType(view, R.id.clFood, "field 'clFood'", ConstraintLayout.class);
        activity.tvPressureTip = Utils.findRequiredViewAsType(view, R.id.tvPressureTip, "field 'tvPressureTip'", TextView.class);
        View view6 = Utils.findRequiredView(view, R.id.ivPressureNoVip, "field 'ivPressureNoVip' and method 'onClick'");
        activity.ivPressureNoVip = Utils.castView(view6, R.id.ivPressureNoVip, "field 'ivPressureNoVip'", ImageView.class);
        pressureNoVipView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.ivPressureState = Utils.findRequiredViewAsType(view, R.id.ivPressureState, "field 'ivPressureState'", ImageView.class);
        View view7 = Utils.findRequiredView(view, R.id.ivOtherNoVip, "field 'ivOtherNoVip' and method 'onClick'");
        activity.ivOtherNoVip = Utils.castView(view7, R.id.ivOtherNoVip, "field 'ivOtherNoVip'", ImageView.class);
        otherNoVipView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.tvOtherTip = Utils.findRequiredViewAsType(view, R.id.tvOtherTip, "field 'tvOtherTip'", TextView.class);
        activity.tvOtherAnalyze = Utils.findRequiredViewAsType(view, R.id.tvOtherAnalyze, "field 'tvOtherAnalyze'", TextView.class);
        // The RecyclerView is only bound here. Its adapter and layout manager are not set by this
        // binding.
        activity.rvRating = Utils.findRequiredViewAsType(view, R.id.rvRating, "field 'rvRating'", RecyclerView.class);
        // The card containers are bound as ConstraintLayout fields on the activity but get no
        // listeners. Clicks inside them reach the activity only through the separately bound
        // icons.
        activity.clNoVip = Utils.findRequiredViewAsType(view, R.id.clNoVip, "field 'clNoVip'", ConstraintLayout.class);
        activity.cardHighLevel = Utils.findRequiredViewAsType(view, R.id.cardHighLevel, "field 'cardHighLevel'", ConstraintLayout.class);
        activity.cardLung = Utils.findRequiredViewAsType(view, R.id.cardLung, "field 'cardLung'", ConstraintLayout.class);
        activity.cardFat = Utils.findRequiredViewAsType(view, R.id.cardFat, "field 'cardFat'", ConstraintLayout.class);
        activity.cardMetabolize = Utils.findRequiredViewAsType(view, R.id.cardMetabolize, "field 'cardMetabolize'", ConstraintLayout.class);
        activity.cardPressure = Utils.findRequiredViewAsType(view, R.id.cardPressure, "field 'cardPressure'", ConstraintLayout.class);
        activity.cardOtherPerson = Utils.findRequiredViewAsType(view, R.id.cardOtherPerson, "field 'cardOtherPerson'", ConstraintLayout.class);
        // slView is the NestedScrollView of the page. Like the other plain fields, it is nulled in
        // unbind().
        activity.slView = Utils.findRequiredViewAsType(view, R.id.slView, "field 'slView'", NestedScrollView.class);
        activity.tvTip = Utils.findRequiredViewAsType(view, R.id.tvTip, "field 'tvTip'", TextView.class);
        // From here on the views have no activity field, only a click handler. findRequiredView is
        // used without a cast, and the description mentions only the method.
        View clickView = Utils.findRequiredView(view, R.id.ivPageBack, "method 'onClick'");
        pageBackView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // clickView is reused for each remaining click-only view. Each value is first copied into
        // its own binding field, so reassigning the local loses nothing unbind() needs.
        clickView = Utils.findRequiredView(view, R.id.ivShare, "method 'onClick'");
        shareView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.ivHighBloodQuestion, "method 'onClick'");
        highBloodQuestionView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.ivLungQuestion, "method 'onClick'");
        lungQuestionView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // ivOpenPro is bound like the other click-only views. Its click is routed to the same
        // activity.onClick as the rest.
        clickView = Utils.findRequiredView(view, R.id.ivOpenPro, "method 'onClick'");
        openProView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.ivFatQuestion, "method 'onClick'");
        fatQuestionView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.ivMetabolizeQuestion, "method 'onClick'");
        metabolizeQuestionView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailActivity activity = this.activity;
        // A second call finds the field already null and throws, so release cannot silently run
        // twice.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding's reference is cleared before the activity's fields are, so the activity is
        // no longer reachable from this binding. The local copy keeps it usable for the clearing
        // below.
        this.activity = null;

        // Every field assigned in the constructor is set back to null, so the activity no longer
        // holds views of the layout. After this, code in the activity that reads these fields
        // would get null.
        activity.ivSex = null;
        activity.tvSex = null;
        activity.tvAge = null;
        activity.tvWeight = null;
        activity.tvHeight = null;
        activity.tvScore = null;
        activity.ivResultState = null;
        activity.tvResultState = null;
        activity.ivAnalysis = null;
        activity.tvAnalysis = null;
        activity.tvStandardBpm = null;
        activity.tvDate = null;
        activity.lineChart = null;
        activity.ivChartNoVip = null;
        activity.tvHighBloodTip = null;
        activity.ivHighBloodState = null;
        activity.tvDiseasePercent = null;
        activity.tvDiseaseUnit = null;
        activity.tvDiseaseAnalyze = null;
        activity.ivHighBloodNoVip = null;
        activity.ivLungState = null;
        activity.tvLungPercent = null;
        activity.tvLungUnit = null;
        activity.tvLungAnalyze = null;
        activity.ivLungNoVip = null;
        activity.ivFatNoVip = null;
        activity.ivFatState = null;
        activity.tvFatPercent = null;
        activity.tvFatUnit = null;
        activity.tvFatAnalyze = null;
        activity.tvFatTip = null;
        activity.tvMetabolizeTip = null;
        activity.ivMetabolizeNoVip = null;
        activity.clFood = null;
        activity.tvPressureTip = null;
        activity.ivPressureNoVip = null;
        activity.ivPressureState = null;
        activity.ivOtherNoVip = null;
        activity.tvOtherTip = null;
        activity.tvOtherAnalyze = null;
        activity.rvRating = null;
        activity.clNoVip = null;
        activity.cardHighLevel = null;
        activity.cardLung = null;
        activity.cardFat = null;
        activity.cardMetabolize = null;
        activity.cardPressure = null;
        activity.cardOtherPerson = null;
        activity.slView = null;
        activity.tvTip = null;

        // Each of the fourteen stored views has its listener removed, so the anonymous listeners
        // and the activity they capture are no longer referenced from the views. The field is then
        // nulled so this binding does not keep the view alive either.
        chartNoVipView.setOnClickListener(null);
        chartNoVipView = null;
        highBloodNoVipView.setOnClickListener(null);
        highBloodNoVipView = null;
        lungNoVipView.setOnClickListener(null);
        lungNoVipView = null;
        fatNoVipView.setOnClickListener(null);
        fatNoVipView = null;
        metabolizeNoVipView.setOnClickListener(null);
        metabolizeNoVipView = null;
        pressureNoVipView.setOnClickListener(null);
        pressureNoVipView = null;
        otherNoVipView.setOnClickListener(null);
        otherNoVipView = null;
        pageBackView.setOnClickListener(null);
        pageBackView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        highBloodQuestionView.setOnClickListener(null);
        highBloodQuestionView = null;
        lungQuestionView.setOnClickListener(null);
        lungQuestionView = null;
        openProView.setOnClickListener(null);
        openProView = null;
        fatQuestionView.setOnClickListener(null);
        fatQuestionView = null;
        // This is the last click view released. Once unbind() returns, neither the activity nor
        // this binding holds any view bound in the constructor.
        metabolizeQuestionView.setOnClickListener(null);
        metabolizeQuestionView = null;
    }
}
