package com.bellatec.repository.util;

import io.realm.Realm;
import io.realm.RealmObject;

public final class RealmHelper {

    private RealmHelper() {
    }

    /**
     * The next primary key for the class: one above the largest stored "id", or 1 when none is
     * stored. Call it inside the write transaction that creates the object.
     */
    public static Integer getAutoincrementId(Realm realm, Class<? extends RealmObject> clazz) {
        // The class must have a numeric "id" field for max to work.
        Number maxId = realm.where(clazz).max("id");
        // For example, stored ids 3 and 7 give 8; gaps are never reused.
        return (maxId == null) ? 1 : maxId.intValue() + 1;
    }
}
