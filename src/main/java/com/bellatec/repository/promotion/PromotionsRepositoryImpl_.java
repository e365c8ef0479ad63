package com.bellatec.repository.promotion;

import android.content.Context;

import com.bellatec.utility.BellaTecSharedPrefs_;
import com.bellatec.utility.telephony.TelephonyHelper_;

/**
 * Builds PromotionsRepositoryImpl with its preferences and telephony helper for the given context,
 * then runs its AfterInject step (the reference to "promotions-v3"). Each call gives a new bean.
 */
public final class PromotionsRepositoryImpl_ extends PromotionsRepositoryImpl {

    private Context context_;

    private PromotionsRepositoryImpl_(Context context) {
        context_ = context;
        init_();
    }

    public static PromotionsRepositoryImpl_ getInstance_(Context context) {
        return new PromotionsRepositoryImpl_(context);
    }

    private void init_() {
        // A new preferences helper for each bean; every helper uses the same preferences file.
        this.sharedPrefs = new BellaTecSharedPrefs_(context_);
        this.telephonyHelper = TelephonyHelper_.getInstance_(context_);
        // Must come after both assignments, because the AfterInject step runs only once injection
        // is complete.
        initBeans();
    }
}
