package com.bellatec.dtomodels.promotion;

import java.util.List;

/**
 * A promotion slide as stored under "promotions-v3" in the Firebase database. sliderType is a
 * PromotionType display name; a promotion is shown only when active, in one of its countries and
 * when the app's version code is at least minVersion.
 */
public class SliderModelDTO {

    /**
     * Fields missing from the data keep Java defaults: false, 0 and null. An entry without
     * "active" counts as inactive, and both lists may be null.
     */
    private boolean active;
    private List<String> countryList;
    private int minVersion;
    private String sliderType;
    private List<DynamicElementModelDTO> dynamicElementsModel;

    /**
     * The Firebase database mapper needs this no-argument constructor and the setters to fill the
     * fields by property name.
     */
    public SliderModelDTO() {
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public List<String> getCountryList() {
        return countryList;
    }

    public void setCountryList(List<String> countryList) {
        this.countryList = countryList;
    }

    public int getMinVersion() {
        return minVersion;
    }

    public void setMinVersion(int minVersion) {
        this.minVersion = minVersion;
    }

    public String getSliderType() {
        return sliderType;
    }

    public void setSliderType(String sliderType) {
        this.sliderType = sliderType;
    }

    public List<DynamicElementModelDTO> getDynamicElementsModel() {
        return dynamicElementsModel;
    }

    public void setDynamicElementsModel(List<DynamicElementModelDTO> dynamicElementsModel) {
        this.dynamicElementsModel = dynamicElementsModel;
    }
}
