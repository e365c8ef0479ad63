// Stand-in for Realm's io.realm.RealmList: a list field of a model; the in-memory store (io.realm.Realm)
// copies it deeply and drops deleted objects from it.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(this);
    }
}
