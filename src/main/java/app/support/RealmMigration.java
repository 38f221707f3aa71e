/*
 * Upgrades stored data when the schema version rises by adding per-feature boolean fields to the
 * RateResult class.
 */
package app.support;

import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

public class RealmMigration implements io.realm.RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Log.i("Realm_migrate", "" + oldVersion + "-----" + newVersion);
        RealmSchema schema = realm.getSchema();
        // Only the exact step from version 0 to 1 is handled; any other pair of versions leaves
        // the schema unchanged. Existing rows get false in the seven new primitive fields.
        if (oldVersion == 0 && newVersion == 1) {
            //在RateResult表上新增字段
            schema.get("RateResult")
                    .addField("isWatchBloodAd", boolean.class)
                    .addField("isWatchLungAd", boolean.class)
                    .addField("isWatchFatAd", boolean.class)
                    .addField("isWatchMetabolizeAd", boolean.class)
                    .addField("isWatchPressureAd", boolean.class)
                    .addField("isWatchOtherAd", boolean.class)
                    .addField("isWatchChartAd", boolean.class);
        }
    }

}
