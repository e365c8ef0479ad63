package com.bellatec.utility.telephony;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import java.util.List;

@EBean
public class TelephonyHelper {

    @RootContext
    Context context;

    /**
     * True when the country of the mobile network in use (ISO code, any case) is in the list.
     */
    public boolean usingNetworkInDesignatedCountries(List<String> countryList) {
        // Reads the context field, which TelephonyHelper_ sets before the bean is returned.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String networkCountry = telephonyManager.getNetworkCountryIso();
        // An empty list gives false. The case-insensitive comparison makes "us" match "US".
        for (String country : countryList) {
            if (country.equalsIgnoreCase(networkCountry)) {
                return true;
            }
        }
        return false;
    }
}
