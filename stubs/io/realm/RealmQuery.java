// Stand-in for Realm's RealmQuery: equal-to filters and one sort over the store, fields read by name.
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads public fields reflectively, and findAll returns a fixed list, unlike Realm's live,
 * auto-updating results.
 */
public final class RealmQuery<E extends RealmObject> {

    private final Class<E> clazz;
    private final Map<String, Long> equals = new LinkedHashMap<>();
    private String sortField;
    private Sort sortOrder;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    /**
     * Repeating a field replaces its earlier value here, whereas Realm ANDs both conditions.
     */
    public RealmQuery<E> equalTo(String field, long value) {
        equals.put(field, value);
        return this;
    }

    public RealmQuery<E> equalTo(String field, int value) {
        return equalTo(field, (long) value);
    }

    public RealmQuery<E> sort(String field, Sort order) {
        sortField = field;
        sortOrder = order;
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (RealmObject record : Realm.store) {
            if (clazz.isInstance(record) && matches(record)) found.add((E) record);
        }
        if (sortField != null) {
            // List.sort is stable: equal keys keep their stored order
            Comparator<E> cmp = (l, r) -> ((Comparable<Object>) read(l, sortField)).compareTo(read(r, sortField));
            found.sort(sortOrder == Sort.DESCENDING ? cmp.reversed() : cmp);
        }
        return new RealmResults<>(found);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    private boolean matches(RealmObject record) {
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
