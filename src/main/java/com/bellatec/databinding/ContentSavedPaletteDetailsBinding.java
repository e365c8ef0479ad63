/*
 * Declares the typed view references for the saved palette details layout, which are a root
 * LinearLayout and the recycler view of palette slots, along with the static ways to obtain a
 * binding. Overloads without a component forward to DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal or bind with content_saved_palette_details.
 */
package com.bellatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellatec.R;

/**
 * Abstract; a binding is obtained only through inflate or bind, and the two view references are
 * fixed once the constructor runs.
 */
public abstract class ContentSavedPaletteDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView savedPaletteSlotsRecyclerView;

    /**
     * Stores the two views in argument order after passing the component, root and local field
     * count to the base class.
     */
    protected ContentSavedPaletteDetailsBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, LinearLayout rootView,
                                                RecyclerView savedPaletteSlotsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.savedPaletteSlotsRecyclerView = savedPaletteSlotsRecyclerView;
    }

    @NonNull
    public static ContentSavedPaletteDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentSavedPaletteDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot,
                                                            @Nullable Object component) {
        return ViewDataBinding.<ContentSavedPaletteDetailsBinding>inflateInternal(inflater, R.layout.content_saved_palette_details, root, attachToRoot, component);
    }

    @NonNull
    public static ContentSavedPaletteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentSavedPaletteDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return ViewDataBinding.<ContentSavedPaletteDetailsBinding>inflateInternal(inflater, R.layout.content_saved_palette_details, null, false, component);
    }

    /**
     * Binds a view that was already inflated from content_saved_palette_details, using the default
     * component.
     */
    public static ContentSavedPaletteDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentSavedPaletteDetailsBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        return (ContentSavedPaletteDetailsBinding)bind(component, view, R.layout.content_saved_palette_details);
    }
}
