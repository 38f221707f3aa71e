// Stand-in for Realm's RealmQuery: equal-to filters and one sort over the store, fields read by name.
package g.b;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RealmQuery<E extends v> {

    private final Class<E> clazz;
    private final Map<String, Long> equals = new LinkedHashMap<>();
    private String sortField;
    private b0 sortOrder;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> e(String field, long value) {
        equals.put(field, value);
        return this;
    }

    public RealmQuery<E> d(String field, int value) {
        return e(field, value);
    }

    public RealmQuery<E> o(String field, b0 order) {
        sortField = field;
        sortOrder = order;
        return this;
    }

    @SuppressWarnings("unchecked")
    public y<E> i() {
        List<E> found = new ArrayList<>();
        for (v record : o.store) {
            if (clazz.isInstance(record) && matches(record)) found.add((E) record);
        }
        if (sortField != null) {
            // List.sort is stable: equal keys keep their stored order
            Comparator<E> cmp = (l, r) -> ((Comparable<Object>) read(l, sortField)).compareTo(read(r, sortField));
            found.sort(sortOrder == b0.DESCENDING ? cmp.reversed() : cmp);
        }
        return new y<>(found);
    }

    public E j() {
        y<E> all = i();
        return all.isEmpty() ? null : all.get(0);
    }

    private boolean matches(v record) {
        for (Map.Entry<String, Long> eq : equals.entrySet()) {
            if (((Number) read(record, eq.getKey())).longValue() != eq.getValue()) return false;
        }
        return true;
    }

    private static Object read(Object record, String field) {
        try {
            return record.getClass().getField(field).get(record);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(field, e);
        }
    }
}
