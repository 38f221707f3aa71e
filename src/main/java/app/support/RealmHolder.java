/*
 * Lazily builds one shared Realm configuration with schema version 1, the module given by
 * HeartRateBean, and RealmMigration to upgrade older files. getInstance creates the singleton with
 * double-checked locking, and its constructor calls initRealm, which builds the configuration
 * once.
 */
package app.support;

import com.lanridor.xk0r.h8vo.entity.HeartRateBean;

import io.realm.RealmConfiguration;

/**
 * realm数据库操作工具类（单例模式）
 **/
public class RealmHolder {
    public static RealmHolder instance;
    /**
     * Holds a RealmConfiguration, not an open Realm; it is static, so every instance returns the
     * same object.
     */
    public static RealmConfiguration realm;

    public RealmHolder() {
        //根据数据库版本去初始化操作
        initRealm();
    }

    public static RealmHolder getInstance() {
        if (instance == null) {
            synchronized (RealmHolder.class) {
                if (instance == null) {
                    instance = new RealmHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Non-null once the constructor has run initRealm, which getInstance ensures.
     */
    public RealmConfiguration getRealm(){
        return realm;
    }
    /**
     * 初始化数据库
     */
    public void initRealm() {
        if (realm == null) {
            synchronized (RealmHolder.class) {
                if (realm == null) {
                    RealmConfiguration.Builder b = new RealmConfiguration.Builder();
                    b.schemaVersion(1L);//版本
                    b.modules(new HeartRateBean());//table
                    b.migration(new RealmMigration());
                    realm = b.build();
                }
            }
        }
    }

}
