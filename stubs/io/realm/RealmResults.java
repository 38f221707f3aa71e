// Stand-in for RealmResults: a query's records; deleteFromRealm(index) deletes one from the store too.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public final class RealmResults<E> extends AbstractList<E> {

    private final List<E> items;

    RealmResults(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public void deleteFromRealm(int index) {
        Realm.store.remove(items.remove(index));
    }
}
