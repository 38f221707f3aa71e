// Stand-in for RealmObject (obfuscated name): the base of stored models.
package g.b;

public abstract class v {
}
