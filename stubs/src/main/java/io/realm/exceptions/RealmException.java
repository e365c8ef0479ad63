// Stand-in for Realm's io.realm.exceptions.RealmException, thrown by the in-memory store and by the app.
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
