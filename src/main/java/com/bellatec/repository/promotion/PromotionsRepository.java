/*
 * Each lookup reports through a callback instead of returning. Promotion and coupon lookups go to
 * PromotionsRepositoryCallback, and the barcode fetch goes to PromotionalCouponsDataCallback;
 * getCountryList alone answers directly.
 */
package com.bellatec.repository.promotion;

import java.util.List;

/**
 * Promotions and coupons from the promotions database, and coupon barcodes from RevTrax.
 */
public interface PromotionsRepository {

    void getActivePromotions(PromotionsRepositoryCallback promotionsRepositoryCallback);

    void getActivePromotion(int indexOfSelectedPromotion, PromotionsRepositoryCallback promotionsRepositoryCallback);

    void getCouponById(String couponId, PromotionsRepositoryCallback promotionsRepositoryCallback);

    /**
     * The four RevTrax identifiers travel as plain strings.
     */
    void fetchBarcodeImageUrl(String merchantId, String affiliateId, String programId, String userId,
                              PromotionalCouponsDataCallback promotionalCouponsDataCallback);

    void cleanUpConnections();

    List<String> getCountryList();
}
