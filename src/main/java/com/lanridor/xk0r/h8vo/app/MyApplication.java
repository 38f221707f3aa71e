/*
 * Sets up process-wide state when the app process starts. MultiDex is installed before anything
 * else runs, then onCreate stores the instance in a static field, initializes the utility library
 * and Realm with a default configuration, and starts the config, crash-reporting, ad and analytics
 * libraries with the app's name, package and version.
 */
package com.lanridor.xk0r.h8vo.app;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.lanridor.xk0r.h8vo.entity.HeartRateBean;

import app.support.RealmMigration;
import app.support.PermissionUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class MyApplication extends Application {

    public static MyApplication instance;

    public static synchronized MyApplication getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This is done in attachBaseContext so classes in secondary dex files can load before
        // onCreate or any other app code runs.
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line runs, so code that reaches it during startup
        // must come after this point.
        instance = this;
        Utils.init(this);
        Realm.init(this);
        // Default database configuration: schema version 1, the HeartRateBean module and its migration
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.schemaVersion(1L);
        builder.modules(new HeartRateBean());
        builder.migration(new RealmMigration());
        // Realm.init above must run before this. Once it is the default, Realm instances opened
        // later without an explicit configuration use this schema version and migration.
        Realm.setDefaultConfiguration(builder.build());

        BFYConfig.init(AppUtils.getAppName(),AppUtils.getAppPackageName(),"YOUR_BFY_APP_ID",
                "YOUR_BFY_APP_SECRET", AppUtils.getAppVersionName(), String.valueOf(AppUtils.getAppVersionCode()),
                "baidu", this);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        BFYAdMethod.initAd(this, AppUtils.getAppName() + "_android",true, PermissionUtils.getAdConfigJson(),false);
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "baidu");
    }
}
