/*
 * Declares the save and share image buttons, their root container and the same two bindable
 * variables the header uses, plus static factories for include_view_single_color_actions. The
 * header reaches an instance through its singleColorActionsContainer field and sets both variables
 * each time it rebinds. Used on its own, an instance comes from inflate or bind, and the caller
 * sets the variables.
 */
package com.bellatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellatec.R;
import com.bellatec.ui.fragment.ColorPaletteFragment;
import com.bellatec.ui.view.palette.observables.ColorPaletteTabsObservables;

/**
 * Binding for include_view_single_color_actions: save (or unsave) and share the selected colour.
 */
public abstract class IncludeViewSingleColorActionsBinding extends ViewDataBinding {
    /**
     * Each bind with non-null details can replace this button's image, and always replaces its
     * tint and tag.
     */
    @NonNull
    public final AppCompatImageView saveColorButton;

    @NonNull
    public final AppCompatImageView shareColorButton;

    /**
     * Root LinearLayout of the layout; the Impl maps it to slot 0.
     */
    @NonNull
    public final LinearLayout singleColorActionsContainerRoot;

    /**
     * Written by the Impl setters. While this is null, the Impl clears both buttons' click
     * handlers.
     */
    @Bindable
    protected ColorPaletteFragment mColorPaletteFragment;

    @Bindable
    protected ColorPaletteTabsObservables mColorPaletteDetails;

    protected IncludeViewSingleColorActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView saveColorButton, AppCompatImageView shareColorButton,
            LinearLayout singleColorActionsContainerRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveColorButton = saveColorButton;
        this.shareColorButton = shareColorButton;
        this.singleColorActionsContainerRoot = singleColorActionsContainerRoot;
    }

    /**
     * The Impl stores the value and schedules a rebind. When this binding is nested, the header
     * overwrites the value on each of its own passes.
     */
    public abstract void setColorPaletteFragment(@Nullable ColorPaletteFragment colorPaletteFragment);

    @Nullable
    public ColorPaletteFragment getColorPaletteFragment() {
        return mColorPaletteFragment;
    }

    public abstract void setColorPaletteDetails(@Nullable ColorPaletteTabsObservables colorPaletteDetails);

    @Nullable
    public ColorPaletteTabsObservables getColorPaletteDetails() {
        return mColorPaletteDetails;
    }

    /**
     * Uses the default component. When attachToRoot is true, the new view is added to root.
     */
    @NonNull
    public static IncludeViewSingleColorActionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload taking an explicit component. Both non-deprecated inflate forms end in one of the
     * two deprecated ones.
     */
    @Deprecated
    @NonNull
    public static IncludeViewSingleColorActionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeViewSingleColorActionsBinding>inflateInternal(inflater, R.layout.include_view_single_color_actions, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is detached.
     */
    @NonNull
    public static IncludeViewSingleColorActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeViewSingleColorActionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<IncludeViewSingleColorActionsBinding>inflateInternal(inflater, R.layout.include_view_single_color_actions, null, false, component);
    }

    /**
     * Attaches to a view inflated from include_view_single_color_actions, using the default
     * component.
     */
    @NonNull
    public static IncludeViewSingleColorActionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeViewSingleColorActionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeViewSingleColorActionsBinding)bind(component, view, R.layout.include_view_single_color_actions);
    }
}
