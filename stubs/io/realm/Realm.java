// Stand-in for Realm: one in-memory store for the process; records are the stored objects.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    static final List<RealmObject> store = new ArrayList<>();

    public static void init(Context context) {
        store.clear();
    }

    // Every configuration opens the one store, so the default needs nothing kept
    public static void setDefaultConfiguration(RealmConfiguration config) {
    }

    public static Realm getInstance(RealmConfiguration config) {
        return new Realm();
    }

    public void executeTransaction(Transaction transaction) {
        transaction.execute(this);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    // The store is in memory and outlives its instances, so closing one has nothing to release
    public void close() {
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        store.add(object);
        return object;
    }
}
