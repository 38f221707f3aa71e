package app.support;

import com.lanridor.xk0r.h8vo.entity.HeartRateBean;

/**
 * realm数据库操作工具类（单例模式）
 **/
public class RealmHolder {
    public static RealmHolder instance;
    /**
     * Static, so every instance shares it; initRealm builds it at most once.
     */
    public static g.b.r realm;

    public RealmHolder() {
        //根据数据库版本去初始化操作
        initRealm();
    }

    public static RealmHolder getInstance() {
        if (instance == null) {
            synchronized (RealmHolder.class) {
                if (instance == null) {
                    // The constructor calls initRealm, so the first getInstance also builds the
                    // realm.
                    instance = new RealmHolder();
                }
            }
        }
        return instance;
    }

    public g.b.r getRealm(){
        return realm;
    }
    /**
     * 初始化数据库
     */
    public void initRealm() {
        if (realm == null) {
            synchronized (RealmHolder.class) {
                if (realm == null) {
                    g.b.r.a b = new g.b.r.a();
                    b.g(1L);//版本
                    b.f(new HeartRateBean());//table
                    // This migration handles only version 0 to 1, matching 1L above.
                    b.e(new RealmMigration());
                    realm = b.b();
                }
            }
        }
    }

}
