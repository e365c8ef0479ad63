/*
 * A two-method callback for a RevTrax coupon request: the response on success, or the throwable on
 * failure.
 */
package com.bellatec.repository.promotion;

import com.evdarex.service.model.RevTraxCouponResponse;

public interface PromotionalCouponsDataCallback {

    void onPromoCouponDataAvailable(RevTraxCouponResponse couponResponse);

    void onPromoCouponServiceError(Throwable throwable);
}
