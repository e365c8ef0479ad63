/*
 * Binds one ColorPaletteTabsObservables and one ColorPaletteFragment to the save and share
 * buttons. It sets the save icon, a shared tint, the colour id tag and the two click handlers.
 * Setters and property changes on the observed details raise a single dirty bit and request a
 * rebind. executeBindings clears that bit and reapplies every expression. When nested, the
 * header's pass sets both variables and then runs this binding through executeBindingsOn.
 */
package com.bellatec.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellatec.R;

/**
 * The save and share buttons carry the selected colour's id as their tag, which the fragment's
 * click handlers read.
 */
public class IncludeViewSingleColorActionsBindingImpl extends IncludeViewSingleColorActionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root container, 1 the save button and 2 the share button. There
        // are no includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.saveColorButton, 1);
        sViewsWithIds.put(R.id.shareColorButton, 2);
    }

    public IncludeViewSingleColorActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeViewSingleColorActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds the details object.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.singleColorActionsContainerRoot.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass sets the icons, tints and handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding has no children, so only its own flag decides the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than the two declared variables return false and change nothing.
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

    private void markDirty() {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change on the details dirties the whole binding, and returning true asks
        // for a rebind.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so a change that arrives during the pass raises the bit again.
            mDirtyFlags = 0;
        }
        com.bellatec.ui.view.palette.observables.ColorPaletteTabsObservables details = mColorPaletteDetails;
        com.bellatec.ui.fragment.ColorPaletteFragment fragment = mColorPaletteFragment;
        // Keeps observation on whichever details object is current, so its property changes reach
        // onFieldChange.
        updateRegistration(0, details);
        if (details != null) {
            // A zero resource id leaves the current save icon in place rather than clearing it.
            if (details.getSavedNotSavedIdRes() != 0) {
                this.saveColorButton.setImageResource(details.getSavedNotSavedIdRes());
            }
            // Both buttons share one tint built from the same text colour the header applies to
            // its name and number.
            ColorStateList tint = ColorStateList.valueOf(details.getTextColor());
            this.saveColorButton.setImageTintList(tint);
            this.shareColorButton.setImageTintList(tint);
            // Both buttons get the same colour id as their tag. With null details, the tags, tints
            // and icon keep their earlier values.
            this.saveColorButton.setTag(details.getIdColor());
            this.shareColorButton.setTag(details.getIdColor());
        }
        // The method references capture the fragment at bind time, so a new fragment takes effect
        // only after the next rebind. A null fragment removes both handlers.
        this.saveColorButton.setOnClickListener(fragment == null ? null : fragment::toggleSaveColor);
        this.shareColorButton.setOnClickListener(fragment == null ? null : fragment::shareColorButtonClicked);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to the one bit used.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
