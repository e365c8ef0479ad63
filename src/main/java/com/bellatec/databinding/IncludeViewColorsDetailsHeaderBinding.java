/*
 * Declares the views and the two bindable variables of the colour details header layout, plus
 * static factories that inflate that layout or attach to a view already inflated from it. A caller
 * gets an instance from inflate or bind, then passes in a ColorPaletteFragment and a
 * ColorPaletteTabsObservables through the abstract setters. The Impl subclass stores those values
 * in the protected fields and schedules a rebind. The included actions binding is exposed as a
 * field, so the header can drive that binding's variables from its own.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellatec.R;
import com.bellatec.ui.fragment.ColorPaletteFragment;
import com.bellatec.ui.view.palette.observables.ColorPaletteTabsObservables;

/**
 * Binding for include_view_colors_details_header: the selected colour's name and number, the
 * "view details" button (coordinating colour bars) and the included single-colour actions.
 */
public abstract class IncludeViewColorsDetailsHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView colorDetailsColorName;

    @NonNull
    public final TextView colorDetailsColorNumber;

    @NonNull
    public final RelativeLayout colorDetailsHeaderContainer;

    /**
     * Child binding for the included actions layout. The Impl writes both variables into it on
     * every pass of its executeBindings, so a value set on the child directly is replaced at the
     * header's next rebind.
     */
    @NonNull
    public final IncludeViewSingleColorActionsBinding singleColorActionsContainer;

    @NonNull
    public final LinearLayout viewDetailsButton;

    /**
     * Clicks are wired to this container, not to the viewDetailsButton inside it.
     */
    @NonNull
    public final RelativeLayout viewDetailsButtonContainer;

    @Bindable
    protected ColorPaletteFragment mColorPaletteFragment;

    @Bindable
    protected ColorPaletteTabsObservables mColorPaletteDetails;

    protected IncludeViewColorsDetailsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView colorDetailsColorName, TextView colorDetailsColorNumber,
            RelativeLayout colorDetailsHeaderContainer, IncludeViewSingleColorActionsBinding singleColorActionsContainer,
            LinearLayout viewDetailsButton, RelativeLayout viewDetailsButtonContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorDetailsColorName = colorDetailsColorName;
        this.colorDetailsColorNumber = colorDetailsColorNumber;
        this.colorDetailsHeaderContainer = colorDetailsHeaderContainer;
        this.singleColorActionsContainer = singleColorActionsContainer;
        this.viewDetailsButton = viewDetailsButton;
        this.viewDetailsButtonContainer = viewDetailsButtonContainer;
    }

    /**
     * The Impl stores the fragment and requests a rebind instead of updating views at once, so the
     * views change only when pending bindings execute.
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
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * params and the new view is not added to it.
     */
    @NonNull
    public static IncludeViewColorsDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that takes an explicit binding component. The non-deprecated inflate forms delegate
     * to one of the two deprecated ones, passing the default component.
     */
    @Deprecated
    @NonNull
    public static IncludeViewColorsDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeViewColorsDetailsHeaderBinding>inflateInternal(inflater, R.layout.include_view_colors_details_header, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned binding's root is detached and has no parent layout
     * params.
     */
    @NonNull
    public static IncludeViewColorsDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeViewColorsDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<IncludeViewColorsDetailsHeaderBinding>inflateInternal(inflater, R.layout.include_view_colors_details_header, null, false, component);
    }

    /**
     * Attaches to a view already inflated from include_view_colors_details_header. The layout id
     * is passed so the library can map the view to this binding type.
     */
    @NonNull
    public static IncludeViewColorsDetailsHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeViewColorsDetailsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeViewColorsDetailsHeaderBinding)bind(component, view, R.layout.include_view_colors_details_header);
    }
}
