// Stand-in for RealmResults (obfuscated name): a query's records; a(index) deletes one from the store too.
package g.b;

import java.util.AbstractList;
import java.util.List;

public final class y<E> extends AbstractList<E> {

    private final List<E> items;

    y(List<E> items) {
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

    public void a(int index) {
        o.store.remove(items.remove(index));
    }
}
