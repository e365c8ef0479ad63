/*
 * Declares the typed binding for the activity_intro_screen layout, holding its single WebView
 * field. Static inflate and bind helpers all end in the data binding library's inflateInternal or
 * bind, called with that layout id. Overloads without a component argument pass DataBindingUtil's
 * default component, and the binding instance they return is created by the library and only cast
 * here.
 */
package com.bellatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIntroScreenBinding extends ViewDataBinding {
    // views
    @Nullable
    public final android.webkit.WebView webView;

    /**
     * Protected, so instances come only from the inflate and bind helpers; the local field count
     * goes straight to ViewDataBinding.
     */
    protected ActivityIntroScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters and the caller adds the view.
     */
    @NonNull
    public static ActivityIntroScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntroScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityIntroScreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.bellatec.R.layout.activity_intro_screen, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntroScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntroScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached view with no parent layout parameters
        // applied.
        return (ActivityIntroScreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.bellatec.R.layout.activity_intro_screen, null, false, component);
    }

    @NonNull
    public static ActivityIntroScreenBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntroScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_intro_screen.
        return (ActivityIntroScreenBinding)bind(component, view, com.bellatec.R.layout.activity_intro_screen);
    }
}
