package app.support;

import android.util.Log;

import g.b.b;
import g.b.z;

public class RealmMigration implements g.b.t {
    @Override
    public void a(b realm, long oldVersion, long newVersion) {
        Log.i("Realm_migrate", "" + oldVersion + "-----" + newVersion);
        z schema = realm.a0();
        // Only the 0-to-1 step is handled; any other version pair leaves the schema unchanged.
        // Version 1 matches the value set in RealmHolder.
        if (oldVersion == 0 && newVersion == 1) {
            //在RateResult表上新增字段
            schema.c("RateResult")
                    .a("isWatchBloodAd", boolean.class)
                    .a("isWatchLungAd", boolean.class)
                    .a("isWatchFatAd", boolean.class)
                    .a("isWatchMetabolizeAd", boolean.class)
                    .a("isWatchPressureAd", boolean.class)
                    .a("isWatchOtherAd", boolean.class)
                    .a("isWatchChartAd", boolean.class);
        }
    }

}
