/*
 * Declares the typed binding for the activity_main layout: a RelativeLayout root, a FrameLayout
 * and a BottomNavigationView held as public final fields, set once by the protected constructor.
 * Static inflate and bind helpers pass the layout id to the data binding library and cast the
 * binding it returns. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.bellatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    /**
     * Item selection handling is attached by caller code; this class only holds the view.
     */
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView navigation;

    /**
     * The arguments are taken in field order and stored without any checks.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout container
        , android.widget.FrameLayout fragmentContainer
        , com.google.android.material.bottomnavigation.BottomNavigationView navigation
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.fragmentContainer = fragmentContainer;
        this.navigation = navigation;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the view joins root; otherwise root only supplies layout
        // parameters.
        return (ActivityMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.bellatec.R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view with no parent layout
        // parameters.
        return (ActivityMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.bellatec.R.layout.activity_main, null, false, component);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_main for the cast to succeed.
        return (ActivityMainBinding)bind(component, view, com.bellatec.R.layout.activity_main);
    }
}
