// Stand-in for Realm's io.realm.RealmResults: the read-only list a RealmQuery finds in the in-memory
// store (io.realm.Realm); its elements are the stored objects themselves. Read after the Realm that found them
// is closed, they throw, as Realm's do.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final List<E> items;
    private final Realm realm;

    /**
     * Copied once, so later store changes don't show here, unlike Realm's RealmResults, which are
     * live and update.
     */
    RealmResults(List<E> items, Realm realm) {
        this.items = new ArrayList<>(items);
        this.realm = realm;
    }

    @Override
    public E get(int index) {
        checkValid();
        return items.get(index);
    }

    @Override
    public int size() {
        checkValid();
        return items.size();
    }

    /** False once the Realm that found them is closed (results of a RealmList stay valid). */
    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    private void checkValid() {
        if (!isValid()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /** Deletes every found object from the store; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        for (E item : items) {
            if (((RealmObject) item).isValid()) {
                ((RealmObject) item).deleteFromRealm();
            }
        }
        boolean deleted = !items.isEmpty();
        items.clear();
        return deleted;
    }
}
