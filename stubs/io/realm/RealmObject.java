// Stand-in for RealmObject: the base of stored models.
package io.realm;

public abstract class RealmObject {
}
