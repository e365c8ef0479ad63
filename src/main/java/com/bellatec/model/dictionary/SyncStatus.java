package com.bellatec.model.dictionary;

/**
 * Sync state of a saved palette against the favourites service; stored as the constant's name.
 */
public enum SyncStatus {
    /**
     * Saved by name, so renaming a constant makes older stored values read back as null.
     */
    NEW,
    ADDED,
    UPDATED,
    DELETED,
    SYNCED;

    /** The status with this name, ignoring case; null when none matches. */
    public static SyncStatus fromString(String value) {
        for (SyncStatus status : values()) {
            if (status.name().equalsIgnoreCase(value)) {
                return status;
            }
        }
        return null;
    }
}
