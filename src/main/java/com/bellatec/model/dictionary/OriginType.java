package com.bellatec.model.dictionary;

/**
 * Where a palette came from. Palettes store, and the favourites service sends as "mode", the
 * display value.
 */
public enum OriginType {
    /**
     * The display value is what palettes store and the service receives, so changing the string
     * breaks saved data.
     */
    SINGLE_COLOR("singleColor"),
    SCENE_COLORS("sceneColors");

    private final String displayValue;

    OriginType(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    /** The type whose display value matches, ignoring case; null when none does. */
    public static OriginType fromString(String value) {
        for (OriginType type : values()) {
            if (type.displayValue.equalsIgnoreCase(value)) {
                return type;
            }
        }
        return null;
    }
}
