// Stand-in for RealmSchema (obfuscated name): class schemas by name.
package g.b;

import java.util.HashMap;
import java.util.Map;

public final class z {

    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    public RealmObjectSchema c(String className) {
        return classes.computeIfAbsent(className, k -> new RealmObjectSchema());
    }
}
