// Stand-in for RealmMigration (obfuscated name).
package g.b;

public interface t {
    void a(b realm, long oldVersion, long newVersion);
}
