package com.bellatec.model.dictionary;

/**
 * Where a palette's photo came from; stored as the constant's name.
 */
public enum PhotoSource {
    /**
     * Saved by name, so renaming a constant makes older stored values read back as null.
     */
    PINTEREST;

    /** The source with this name, ignoring case; null when none matches. */
    public static PhotoSource fromString(String value) {
        for (PhotoSource source : values()) {
            if (source.name().equalsIgnoreCase(value)) {
                return source;
            }
        }
        return null;
    }
}
