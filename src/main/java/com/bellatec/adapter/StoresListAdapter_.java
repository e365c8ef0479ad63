/*
 * Factory that builds a new StoresListAdapter on each call and keeps the given context and root
 * fragment in its own fields. Neither value is passed to StoresListAdapter.
 */
package com.bellatec.adapter;

import android.content.Context;

/** AndroidAnnotations-style bean factory for {@link StoresListAdapter}. */
public final class StoresListAdapter_ extends StoresListAdapter {

    private Context context_;
    private Object rootFragment_;

    private StoresListAdapter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static StoresListAdapter_ getInstance_(Context context, Object rootFragment) {
        return new StoresListAdapter_(context, rootFragment);
    }
}
