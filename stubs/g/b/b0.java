// Stand-in for Realm's Sort (obfuscated name).
package g.b;

public enum b0 {
    ASCENDING, DESCENDING
}
