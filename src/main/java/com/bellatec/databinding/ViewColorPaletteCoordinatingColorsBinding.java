/*
 * Holds typed references to the views of the coordinating-colours palette layout, along with two
 * data-binding variables: a listener and the palette details. Callers get an instance through one
 * of the static inflate or bind factories, which resolve the concrete binding for this layout.
 * After that, callers supply the variables through the abstract setters and read them back through
 * the getters. The view fields are final and assigned once in the constructor, so they stay fixed
 * for the life of the binding.
 */
package com.bellatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellatec.R;
import com.bellatec.ui.view.listener.ColorPaletteCoordinatingColorListener;
import com.bellatec.ui.view.palette.observables.ColorPaletteTabsObservables;

/**
 * Abstract because both setters are left to the concrete binding, which decides how a new value
 * reaches the views; the getters only read the protected fields.
 */
public abstract class ViewColorPaletteCoordinatingColorsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView addCoordinatingColor1;

    @NonNull
    public final AppCompatImageView addCoordinatingColor2;

    @NonNull
    public final AppCompatImageView addCoordinatingColor3;

    @NonNull
    public final TextView color1Name;

    @NonNull
    public final TextView color1Number;

    @NonNull
    public final TextView color2Name;

    @NonNull
    public final TextView color2Number;

    @NonNull
    public final TextView color3Name;

    @NonNull
    public final TextView color3Number;

    @NonNull
    public final RelativeLayout coordinatingColor1Container;

    @NonNull
    public final RelativeLayout coordinatingColor2Container;

    @NonNull
    public final RelativeLayout coordinatingColor3Container;

    @NonNull
    public final LinearLayout coordinatingColorsContainer;

    @NonNull
    public final TextView noCoordinatingColorsMessaging;

    @NonNull
    public final LinearLayout noCoordinatingColorsMessagingContainer;

    @Bindable
    protected ColorPaletteCoordinatingColorListener mListener;

    /**
     * Same pattern as mListener: getColorPaletteDetails returns null until details have been
     * assigned.
     */
    @Bindable
    protected ColorPaletteTabsObservables mColorPaletteDetails;

    protected ViewColorPaletteCoordinatingColorsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView addCoordinatingColor1,
            AppCompatImageView addCoordinatingColor2, AppCompatImageView addCoordinatingColor3,
            TextView color1Name, TextView color1Number, TextView color2Name, TextView color2Number,
            TextView color3Name, TextView color3Number, RelativeLayout coordinatingColor1Container,
            RelativeLayout coordinatingColor2Container,
            RelativeLayout coordinatingColor3Container, LinearLayout coordinatingColorsContainer,
            TextView noCoordinatingColorsMessaging,
            LinearLayout noCoordinatingColorsMessagingContainer) {
        // The base class receives the binding component, the root view and the count of locally
        // observed fields it should track before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.addCoordinatingColor1 = addCoordinatingColor1;
        this.addCoordinatingColor2 = addCoordinatingColor2;
        this.addCoordinatingColor3 = addCoordinatingColor3;
        this.color1Name = color1Name;
        this.color1Number = color1Number;
        this.color2Name = color2Name;
        this.color2Number = color2Number;
        this.color3Name = color3Name;
        this.color3Number = color3Number;
        this.coordinatingColor1Container = coordinatingColor1Container;
        this.coordinatingColor2Container = coordinatingColor2Container;
        this.coordinatingColor3Container = coordinatingColor3Container;
        this.coordinatingColorsContainer = coordinatingColorsContainer;
        this.noCoordinatingColorsMessaging = noCoordinatingColorsMessaging;
        this.noCoordinatingColorsMessagingContainer = noCoordinatingColorsMessagingContainer;
    }

    /**
     * Accepts null, which the getter then returns as-is.
     */
    public abstract void setListener(@Nullable ColorPaletteCoordinatingColorListener listener);

    @Nullable
    public ColorPaletteCoordinatingColorListener getListener() {
        return mListener;
    }

    public abstract void setColorPaletteDetails(
            @Nullable ColorPaletteTabsObservables colorPaletteDetails);

    @Nullable
    public ColorPaletteTabsObservables getColorPaletteDetails() {
        return mColorPaletteDetails;
    }

    @NonNull
    public static ViewColorPaletteCoordinatingColorsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewColorPaletteCoordinatingColorsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates view_color_palette_coordinating_colors into root, attaching it only when
        // attachToRoot is true, and returns the binding created for that layout.
        return ViewDataBinding
                .<ViewColorPaletteCoordinatingColorsBinding>inflateInternal(inflater, R.layout.view_color_palette_coordinating_colors, root, attachToRoot, component);
    }

    @NonNull
    public static ViewColorPaletteCoordinatingColorsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Convenience overload for when there is no parent: it falls through to the variant below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewColorPaletteCoordinatingColorsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and attachToRoot false mean the new view is not added to any parent, so the
        // caller must attach getRoot() itself.
        return ViewDataBinding
                .<ViewColorPaletteCoordinatingColorsBinding>inflateInternal(inflater, R.layout.view_color_palette_coordinating_colors, null, false, component);
    }

    @NonNull
    public static ViewColorPaletteCoordinatingColorsBinding bind(@NonNull View view) {
        // For a view that is already inflated; it delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewColorPaletteCoordinatingColorsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from view_color_palette_coordinating_colors,
        // since that layout id selects the binding type.
        return (ViewColorPaletteCoordinatingColorsBinding) bind(component, view, R.layout.view_color_palette_coordinating_colors);
    }
}
