// Stand-in for Gigya's com.gigya.android.sdk.GigyaCallback: the result of a Gigya call.
package com.gigya.android.sdk;

import com.gigya.android.sdk.network.GigyaError;

public abstract class GigyaCallback<T> {

    public abstract void onSuccess(T response);

    public abstract void onError(GigyaError error);
}
