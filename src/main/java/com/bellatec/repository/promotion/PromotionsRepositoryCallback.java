/*
 * Receives the results of promotion lookups: a list of promotions, a single promotion, or the
 * exception from a failed call.
 */
package com.bellatec.repository.promotion;

import com.bellatec.dtomodels.promotion.SliderModelDTO;

import java.util.List;

public interface PromotionsRepositoryCallback {

    void onPromotionsAvailable(List<SliderModelDTO> promotions);

    /** Null when there is no such promotion. */
    void onPromotionAvailable(SliderModelDTO promotion);

    void onServiceError(Exception exception);
}
