/*
 * Robolectric tests for DetailActivity that reuse SplashActivityTest's tap, idle and dialog
 * helpers. Records are built by record and passed through the rateResult extra by open, optionally
 * with isVip, while profile values and membership go through PrefsStore. The tests read the page's
 * views as fields and check the shown record, the history chart, the locked cards and purchase
 * routing for non-members, the unlocked cards for members, and the bpm band boundaries at 60 and
 * 100.
 */
package com.lanridor.xk0r.h8vo;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.data.LineDataSet;
import com.lanridor.xk0r.h8vo.entity.RateResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.support.PrefsStore;
import app.support.RealmHolder;
import io.realm.Realm;

import static com.lanridor.xk0r.h8vo.SplashActivityTest.dialog;
import static com.lanridor.xk0r.h8vo.SplashActivityTest.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The detail page of a measurement. */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * Only timestamp, bpm, level and a fixed measured-at text are set; the chart test relies on
     * the timestamp for order and on the bpm as the score.
     */
    static RateResult record(long timestamp, int bpm, int level) {
        RateResult r = new RateResult();
        r.setTimestamp(timestamp);
        r.setBpm(bpm);
        r.setLevel(level);
        r.setMeasuredAt("2024-05-01 08:30");
        return r;
    }

    static DetailActivity open(RateResult r, boolean paid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("rateResult", r);
        if (paid) {
            intent.putExtra("isVip", true);
        }
        // setup runs the activity through create, start and resume, so the returned page is fully
        // shown.
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static void tap(DetailActivity a, int id) {
        SplashActivityTest.tap(a.findViewById(id));
        idle(0);
    }

    /**
     * Each call takes the next started intent off the application's queue, so consecutive calls
     * see consecutive starts.
     */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The cards' texts for a band, in the order of the page's cards, and whether the locks are gone. */
    static void assertCards(DetailActivity a, int band) {
        // The band's array holds the analysis text first and then one text per card in the cards'
        // order, so entry i + 1 belongs to card i.
        String[] t = a.getResources().getStringArray(band);
        TextView[] cards = {a.tvTip, a.tvDiseaseAnalyze, a.tvLungAnalyze, a.tvFatAnalyze, a.tvMetabolizeTip, a.tvPressureTip, a.tvOtherAnalyze};
        View[] locks = {a.ivChartNoVip, a.ivHighBloodNoVip, a.ivLungNoVip, a.ivFatNoVip, a.ivMetabolizeNoVip, a.ivPressureNoVip, a.ivOtherNoVip};
        assertEquals(t[0], text(a.tvAnalysis));
        for (int i = 0; i < cards.length; i++) {
            assertEquals(t[i + 1], text(cards[i]));
            assertEquals(View.GONE, locks[i].getVisibility());
        }
        assertEquals(View.GONE, a.clNoVip.getVisibility());
        for (View empty : new View[]{a.tvDiseaseUnit, a.tvLungUnit, a.tvFatUnit, a.clFood}) {
            assertFalse("no lone unit, no empty heading", empty.isShown());
        }
    }

    @Test
    public void showsRecordAndSendsNonMemberToPurchase() {
        // Opened with no rateResult extra, the page finishes at once.
        assertTrue(Robolectric.buildActivity(DetailActivity.class).setup().get().isFinishing());
        PrefsStore.setSex("女");
        PrefsStore.setAge(30);
        PrefsStore.setWeight(50);
        Realm realm = Realm.getInstance(RealmHolder.getInstance().getRealm());
        // The record with timestamp 200 is stored first, yet the chart below lists 70 (timestamp
        // 100) before 90, so the chart follows timestamps, not insertion order.
        realm.copyToRealm(record(200, 90, 1));
        realm.copyToRealm(record(100, 70, 2));
        DetailActivity a = open(record(100, 70, 2), false);

        // No height was set, so tvHeight is empty and the joined text ends in a space.
        assertEquals("女 30岁 50kg ", text(a.tvSex) + " " + text(a.tvAge) + " " + text(a.tvWeight) + " " + text(a.tvHeight));
        assertEquals("70", text(a.tvScore));
        assertEquals("2024-05-01 08:30", text(a.tvDate));
        assertEquals("睡眠", text(a.tvResultState));
        assertEquals("正常范围：60-100 BPM", text(a.tvStandardBpm));
        LineDataSet line = a.lineChart.getData().getDataSetByIndex(0);
        assertEquals(2, line.getEntryCount());
        assertEquals(70f, line.getEntryForIndex(0).getY(), 0);
        assertEquals(90f, line.getEntryForIndex(1).getY(), 0);
        // A non-member sees the prompt and the lung lock, and the lung text is left empty.
        assertEquals(View.VISIBLE, a.clNoVip.getVisibility());
        assertEquals(View.VISIBLE, a.ivLungNoVip.getVisibility());
        assertEquals("", text(a.tvLungAnalyze));

        tap(a, R.id.ivLungNoVip);
        // The tap logs one analytics event and opens ProVipActivity with "detail" as payType, a
        // second event name as property, and the same record.
        assertEquals("027_.2.0.0_paid1", ShadowLog.getLogsForTag("MobclickAgent").get(0).msg);
        Intent pro = started();
        assertEquals(ProVipActivity.class.getName(), pro.getComponent().getClassName());
        assertEquals("detail", pro.getStringExtra("payType"));
        assertEquals("028_.2.0.0_paid2", pro.getStringExtra("property"));
        assertEquals(70, pro.<RateResult>getParcelableExtra("rateResult").getBpm());
        tap(a, R.id.ivOpenPro);
        assertEquals(ProVipActivity.class.getName(), started().getComponent().getClassName());

        int[] questions = {R.id.ivHighBloodQuestion, R.id.ivLungQuestion, R.id.ivFatQuestion, R.id.ivMetabolizeQuestion};
        int[] tips = {R.string.high_blood_tip_dialog, R.string.lung_tip_dialog, R.string.fat_tip_dialog, R.string.metabolize_tip_dialog};
        // Each question icon opens a dialog showing its own tip, and each dialog is dismissed
        // before the next tap.
        for (int i = 0; i < 4; i++) {
            tap(a, questions[i]);
            assertEquals(a.getString(tips[i]), text(dialog().findViewById(R.id.tvTipContent)));
            dialog().dismiss();
        }

        tap(a, R.id.ivShare);
        assertEquals(Intent.ACTION_CHOOSER, started().getAction());
        tap(a, R.id.ivPageBack);
        assertTrue(a.isFinishing());
    }

    @Test
    public void memberSeesCardsAndPurchaseReturnAlsoThanks() {
        // The member flag in preferences unlocks every card and shows no dialog.
        PrefsStore.setVip(true);
        assertCards(open(record(1, 80, 1), false), R.array.bpm_normal);
        assertNull(dialog());

        // With the flag off, an isVip extra, as on return from a purchase, also unlocks the cards
        // and adds a dialog holding tvBeginUse.
        PrefsStore.setVip(false);
        assertCards(open(record(1, 80, 1), true), R.array.bpm_normal);
        assertNotNull(dialog().findViewById(R.id.tvBeginUse));
    }

    @Test
    public void bandsSplitBelow60AndAbove100() {
        PrefsStore.setVip(true);
        // The bounds are inclusive: 60 and 100 are normal, 59 is slow and 101 is fast, each with
        // its own card texts and icon.
        int[] bpms = {59, 60, 100, 101};
        int[] bands = {R.array.bpm_slow, R.array.bpm_normal, R.array.bpm_normal, R.array.bpm_fast};
        int[] icons = {R.mipmap.ic_bpm_slow, R.mipmap.ic_bpm_normal, R.mipmap.ic_bpm_normal, R.mipmap.ic_bpm_fast};
        for (int i = 0; i < 4; i++) {
            DetailActivity a = open(record(1, bpms[i], 3), false);
            assertCards(a, bands[i]);
            assertEquals(icons[i], shadowOf(a.ivAnalysis.getDrawable()).getCreatedFromResId());
        }
    }
}
