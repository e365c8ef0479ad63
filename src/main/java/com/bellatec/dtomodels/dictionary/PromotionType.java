package com.bellatec.dtomodels.dictionary;

/**
 * Kinds of promotion slide; the display name is the sliderType value in the promotions data.
 */
public enum PromotionType {
    /**
     * Changing "coupon" changes which sliderType value stands for this type.
     */
    COUPON("coupon");

    private final String displayName;

    PromotionType(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
