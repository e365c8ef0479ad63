package com.bellatec.dtomodels.promotion;

import com.bellatec.dtomodels.dictionary.PromotionDynamicElementType;

/**
 * One element of a promotion slide. dynamicType holds a PromotionDynamicElementType name; a
 * barcode element carries the RevTrax programId of its coupon.
 */
public class DynamicElementModelDTO {

    private String dynamicType;
    private String programId;

    /**
     * The empty constructor and setters let a mapper fill the fields. Both stay null until set.
     */
    public DynamicElementModelDTO() {
    }

    public String getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(String dynamicType) {
        this.dynamicType = dynamicType;
    }

    /**
     * Null when dynamicType is null or names no known type, so callers must check before switching
     * on it.
     */
    public PromotionDynamicElementType getDeserializedDynamicType() {
        return PromotionDynamicElementType.fromString(dynamicType);
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }
}
