/*
 * Turns a ColorPaletteTabsObservables and a ColorPaletteFragment into the header's background,
 * texts and click handler. It then forwards both values to the nested actions binding and runs
 * that binding in the same pass. Both setters and any property change on the observed details
 * raise a single dirty bit and request a rebind. executeBindings clears the bit, re-registers the
 * details in slot 0 and applies every expression. Invalidation, the pending-bindings check and the
 * lifecycle owner are mirrored onto the child, so the two behave as one unit.
 */
package com.bellatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bellatec.R;

/**
 * Shows the selected colour on the header (its name and number over the colour) and hands the
 * fragment and observables on to the single-colour actions.
 */
public class IncludeViewColorsDetailsHeaderBindingImpl extends IncludeViewColorsDetailsHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the header root and 1 the included actions layout. Slots 2 to 5
        // are the id-only views listed below. The include entry says the view in slot 0 holds
        // include_view_single_color_actions in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"include_view_single_color_actions"},
            new int[] {1},
            new int[] {R.layout.include_view_single_color_actions});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.colorDetailsColorName, 2);
        sViewsWithIds.put(R.id.colorDetailsColorNumber, 3);
        sViewsWithIds.put(R.id.viewDetailsButtonContainer, 4);
        sViewsWithIds.put(R.id.viewDetailsButton, 5);
    }

    public IncludeViewColorsDetailsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a six-element array indexed by the
        // slot numbers above. The private constructor then casts each entry into its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeViewColorsDetailsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: slot 0, which holds the details observables.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.bellatec.databinding.IncludeViewSingleColorActionsBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Links the included binding to this one as its container, so the child's rebinds are tied
        // to the header's.
        setContainedBinding(this.singleColorActionsContainer);
        this.colorDetailsHeaderContainer.setTag(null);
        // Stores this binding on the root view, which lets a later bind call on that view find it
        // again.
        setRootTag(root);
        // Marks everything dirty, so the first pending-bindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit is used, so any invalidation rebinds every expression.
                mDirtyFlags = 0x1L;
        }
        // The child keeps its own dirty flags, so it has to be invalidated separately.
        singleColorActionsContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or the included one still has dirty flags.
        return singleColorActionsContainer.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.bellatec.BR.colorPaletteFragment == variableId) {
            setColorPaletteFragment((com.bellatec.ui.fragment.ColorPaletteFragment) variable);
        }
        else if (com.bellatec.BR.colorPaletteDetails == variableId) {
            setColorPaletteDetails((com.bellatec.ui.view.palette.observables.ColorPaletteTabsObservables) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColorPaletteFragment(@Nullable com.bellatec.ui.fragment.ColorPaletteFragment ColorPaletteFragment) {
        this.mColorPaletteFragment = ColorPaletteFragment;
        markDirty();
    }
    public void setColorPaletteDetails(@Nullable com.bellatec.ui.view.palette.observables.ColorPaletteTabsObservables ColorPaletteDetails) {
        this.mColorPaletteDetails = ColorPaletteDetails;
        markDirty();
    }

    /**
     * Both setters use this method: it ORs in the single bit under the lock, then asks the library
     * to schedule executeBindings.
     */
    private void markDirty() {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding ties its observation to the same lifecycle owner as
        // the header.
        singleColorActionsContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the variables are read. A setter that runs during this
            // pass therefore sets the bit again and causes another rebind, instead of being lost.
            mDirtyFlags = 0;
        }
        com.bellatec.ui.view.palette.observables.ColorPaletteTabsObservables details = mColorPaletteDetails;
        com.bellatec.ui.fragment.ColorPaletteFragment fragment = mColorPaletteFragment;
        // Moves the slot 0 observation to the current details object and drops it from a replaced
        // one.
        updateRegistration(0, details);
        // With no details, or no hex colour, the header views keep whatever the previous bind
        // left. Color.parseColor throws IllegalArgumentException on a malformed hex string.
        if (details != null && details.getHexBackgroundColor() != null) {
            this.colorDetailsHeaderContainer.setBackgroundColor(android.graphics.Color.parseColor(details.getHexBackgroundColor()));
            this.colorDetailsColorName.setText(details.getColorName());
            this.colorDetailsColorName.setTextColor(details.getTextColor());
            this.colorDetailsColorNumber.setText(details.getColorNumber());
            this.colorDetailsColorNumber.setTextColor(details.getTextColor());
        }
        // A null fragment removes the click handler, so no handler stays bound to an earlier
        // fragment.
        this.viewDetailsButtonContainer.setOnClickListener(fragment == null ? null : v -> fragment.expandColorPalette());
        // The child's variables are set before executeBindingsOn runs, so the child's pass reads
        // the new values now instead of waiting for its own scheduled rebind.
        this.singleColorActionsContainer.setColorPaletteFragment(fragment);
        this.singleColorActionsContainer.setColorPaletteDetails(details);
        executeBindingsOn(singleColorActionsContainer);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the single bit
     * used.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
