package com.bellatec.dtomodels.dictionary;

/**
 * Kinds of element on a promotion slide, named in the promotions data by the constant's name.
 */
public enum PromotionDynamicElementType {
    BARCODE;

    /** The type with this name, ignoring case; null when none matches. */
    public static PromotionDynamicElementType fromString(String value) {
        // A null value matches no name, because equalsIgnoreCase(null) is false, so it also ends
        // in null.
        for (PromotionDynamicElementType type : values()) {
            if (type.name().equalsIgnoreCase(value)) {
                return type;
            }
        }
        return null;
    }
}
