// Stand-in for Realm's RealmObjectSchema: a class's fields and their types.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * addField replaces a duplicate field here, unlike Realm, which throws IllegalArgumentException.
 */
public final class RealmObjectSchema {

    private final Map<String, Class<?>> fields = new LinkedHashMap<>();

    public RealmObjectSchema addField(String field, Class<?> type) {
        fields.put(field, type);
        return this;
    }

    public Set<String> getFieldNames() {
        return fields.keySet();
    }

    public boolean hasField(String field) {
        return fields.containsKey(field);
    }
}
