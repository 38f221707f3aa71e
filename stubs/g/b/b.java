// Stand-in for DynamicRealm (obfuscated name): the realm a migration sees, with its schema.
package g.b;

public class b {

    private final z schema = new z();

    public z a0() {
        return schema;
    }
}
