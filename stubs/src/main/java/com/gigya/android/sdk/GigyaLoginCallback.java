// Stand-in for Gigya's com.gigya.android.sdk.GigyaLoginCallback: the result of a login, the signed-in account.
package com.gigya.android.sdk;

public abstract class GigyaLoginCallback<T> extends GigyaCallback<T> {
}
