// Stand-in for Realm's io.realm.RealmObject: base class of the models kept in the in-memory store
// (io.realm.Realm). Stored objects are the live objects; a deleted one is no longer valid.
package io.realm;

public abstract class RealmObject {
    // Set when the object leaves the store (deleteFromRealm, or a rolled-back createObject).
    boolean removedFromRealm;

    public final boolean isValid() {
        return !removedFromRealm;
    }

    public final void deleteFromRealm() {
        Realm.delete(this);
    }
}
