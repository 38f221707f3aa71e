package com.lanridor.xk0r.h8vo;

import android.os.Parcel;

import com.lanridor.xk0r.h8vo.entity.RateResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;

import app.support.RealmMigration;
import io.realm.DynamicRealm;
import io.realm.Sort;
import io.realm.Realm;
import io.realm.RealmResults;

import static com.lanridor.xk0r.h8vo.HistoryActivityTest.put;
import static com.lanridor.xk0r.h8vo.HistoryActivityTest.realm;
import static org.junit.Assert.*;

/** The rules history rests on: the realm's queries, the schema migration, the record's parcel. */
@RunWith(RobolectricTestRunner.class)
public class RealmAndRecordTest {

    @Test
    public void queriesFilterSortFindAndDelete() {
        // The records go in out of timestamp order, so the sorts below have work to do.
        put(1000, 70, 1);
        put(3000, 90, 2);
        put(2000, 80, 2);
        Realm realm = realm();
        // Sorting before equalTo still filters: level 2 leaves 2000, then 3000.
        RealmResults<RateResult> level2 = realm.where(RateResult.class).sort("timestamp", Sort.ASCENDING).equalTo("level", 2).findAll();
        assertEquals(2, level2.size());
        assertEquals(2000, level2.get(0).timestamp);
        assertEquals(3000, level2.get(1).timestamp);
        assertEquals(1000, realm.where(RateResult.class).sort("timestamp", Sort.DESCENDING).findAll().get(2).timestamp);
        assertEquals(90, realm.where(RateResult.class).equalTo("timestamp", 3000).equalTo("bpm", 90).equalTo("level", 2).findFirst().bpm);
        // No record matches both, so findFirst gives null.
        assertNull(realm.where(RateResult.class).equalTo("timestamp", 3000).equalTo("bpm", 80).findFirst());

        // Deleting through the results removes the record from the realm and shrinks the live
        // results at once.
        level2.deleteFromRealm(0);
        assertEquals(1, level2.size());
        assertEquals(3000, level2.get(0).timestamp);
        assertNull(HistoryActivityTest.find(2000));
        assertEquals(2, realm.where(RateResult.class).findAll().size());
    }

    @Test
    public void migrationAddsFieldsOnlyFromZeroToOne() {
        // Only a migration from 0 to 1 adds fields. 0 to 2 and 1 to 1 leave the schema empty.
        DynamicRealm dynamic = new DynamicRealm();
        new RealmMigration().migrate(dynamic, 0, 2);
        new RealmMigration().migrate(dynamic, 1, 1);
        assertTrue(dynamic.getSchema().get("RateResult").getFieldNames().isEmpty());
        new RealmMigration().migrate(dynamic, 0, 1);
        assertEquals(Arrays.asList("isWatchBloodAd", "isWatchLungAd", "isWatchFatAd", "isWatchMetabolizeAd",
                "isWatchPressureAd", "isWatchOtherAd", "isWatchChartAd"),
                new ArrayList<>(dynamic.getSchema().get("RateResult").getFieldNames()));
    }

    @Test
    public void parcelRoundTripKeepsEveryField() throws Exception {
        RateResult r = new RateResult();
        int n = 0;
        // Every public instance field gets a distinct value: longs from 1001, ints by count,
        // alternating booleans, and a string for any other type.
        for (Field f : RateResult.class.getFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            n++;
            if (f.getType() == long.class) f.setLong(r, 1000L + n);
            else if (f.getType() == int.class) f.setInt(r, n);
            else if (f.getType() == boolean.class) f.setBoolean(r, n % 2 == 0);
            else f.set(r, "s" + n);
        }
        Parcel p = Parcel.obtain();
        r.writeToParcel(p, 0);
        // Reading starts where writing ended unless the position goes back to 0.
        p.setDataPosition(0);
        RateResult back = RateResult.CREATOR.createFromParcel(p);
        // Static fields are compared too and are equal on both sides.
        for (Field f : RateResult.class.getFields()) {
            assertEquals(f.getName(), f.get(r), f.get(back));
        }
    }
}
