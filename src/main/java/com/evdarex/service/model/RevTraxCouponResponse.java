package com.evdarex.service.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The coupon RevTrax returns as XML: its barcode number and the URL of the barcode image.
 */
@Root(name = "coupon", strict = false)
public class RevTraxCouponResponse {

    @Element(name = "fullBarcode", required = false)
    private String fullBarcode = "";

    @Element(name = "mobileImageUrl", required = false)
    private String mobileImageUrl = "";

    public RevTraxCouponResponse() {
    }

    public String getFullBarcode() {
        return fullBarcode;
    }

    public String getMobileImageUrl() {
        return mobileImageUrl;
    }

    public void setMobileImageUrl(String mobileImageUrl) {
        this.mobileImageUrl = mobileImageUrl;
    }
}
