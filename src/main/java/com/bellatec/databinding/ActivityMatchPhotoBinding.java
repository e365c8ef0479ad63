/*
 * Declares the typed binding for the activity_match_photo layout. It holds eight view references,
 * among them a ZoomMarkerView, an AppCompatImageView and two RelativeLayout containers, as public
 * final fields set once by the protected constructor. There are no bindable variables. Static
 * inflate and bind helpers pass the layout id to the data binding library, using DataBindingUtil's
 * default component unless one is given, and cast the binding it returns.
 */
package com.bellatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMatchPhotoBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.bellatec.ui.view.matchphoto.ZoomMarkerView circularView;
    @NonNull
    public final android.widget.FrameLayout colorPaletteFragmentContainer;
    /**
     * imageContainer and markersContainer are separate RelativeLayouts, so relative positioning
     * rules in one cannot refer to children of the other.
     */
    @NonNull
    public final android.widget.RelativeLayout imageContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final android.widget.RelativeLayout markersContainer;
    @NonNull
    public final android.widget.LinearLayout selectColorsContainer;
    @NonNull
    public final android.widget.TextView subTextSelectColor;
    @NonNull
    public final android.widget.TextView textSelectColor;

    /**
     * Several arguments share a type, two RelativeLayouts and two TextViews, so the order must
     * match the field list exactly, or those views are silently swapped.
     */
    protected ActivityMatchPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bellatec.ui.view.matchphoto.ZoomMarkerView circularView
        , android.widget.FrameLayout colorPaletteFragmentContainer
        , android.widget.RelativeLayout imageContainer
        , androidx.appcompat.widget.AppCompatImageView imageView
        , android.widget.RelativeLayout markersContainer
        , android.widget.LinearLayout selectColorsContainer
        , android.widget.TextView subTextSelectColor
        , android.widget.TextView textSelectColor
        ) {
        // Each field is assigned exactly once, after the superclass has taken the root and the
        // field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.circularView = circularView;
        this.colorPaletteFragmentContainer = colorPaletteFragmentContainer;
        this.imageContainer = imageContainer;
        this.imageView = imageView;
        this.markersContainer = markersContainer;
        this.selectColorsContainer = selectColorsContainer;
        this.subTextSelectColor = subTextSelectColor;
        this.textSelectColor = textSelectColor;
    }

    @NonNull
    public static ActivityMatchPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root is used only
        // for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMatchPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityMatchPhotoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.bellatec.R.layout.activity_match_photo, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMatchPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMatchPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is detached and carries no parent layout
        // parameters.
        return (ActivityMatchPhotoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.bellatec.R.layout.activity_match_photo, null, false, component);
    }

    @NonNull
    public static ActivityMatchPhotoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMatchPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the view to be the root of an activity_match_photo layout for the cast to hold.
        return (ActivityMatchPhotoBinding)bind(component, view, com.bellatec.R.layout.activity_match_photo);
    }
}
