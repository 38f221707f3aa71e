// Stand-in for Realm (obfuscated name): one in-memory store for the process; records are the stored objects.
package g.b;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class o {

    public interface Transaction {
        void execute(o realm);
    }

    static final List<v> store = new ArrayList<>();

    public static void m0(Context context) {
        store.clear();
    }

    // Every configuration opens the one store, so the default needs nothing kept
    public static void o0(r config) {
    }

    public static o l0(r config) {
        return new o();
    }

    public void j0(Transaction transaction) {
        transaction.execute(this);
    }

    public <E extends v> RealmQuery<E> p0(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    // The store is in memory and outlives its instances, so closing one has nothing to release
    public void close() {
    }

    public <E extends v> E copyToRealm(E object) {
        store.add(object);
        return object;
    }
}
