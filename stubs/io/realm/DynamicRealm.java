// Stand-in for DynamicRealm: the realm a migration sees, with its schema.
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}
