// Stand-in for RealmSchema: class schemas by name.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public final class RealmSchema {

    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    public RealmObjectSchema get(String className) {
        return classes.computeIfAbsent(className, k -> new RealmObjectSchema());
    }
}
