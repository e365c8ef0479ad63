/*
 * Wires the views of a layout holding a video view, a text view and a button to a binding. A
 * static table maps three view ids and one included toolbar layout to slots in a five-entry array,
 * and the private constructor casts those slots into fields. Invalidation, the pending-work check,
 * the lifecycle owner and each binding pass are all forwarded to the included toolbar binding, so
 * the toolbar always refreshes together with this binding.
 */
package com.bellatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityIntroArVideoBindingImpl extends ActivityIntroArVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 covers the root (slot 0), the included toolbar (slot 1) and the three
        // id-mapped views (slots 2 to 4), and must match the count of 5 that the constructor
        // passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Inside the root at slot 0, the include tagged toolbar is inflated from the toolbar
        // layout, and its binding lands in slot 1, which the constructor reads as mboundView1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.bellatec.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bellatec.R.id.videoView, 2);
        sViewsWithIds.put(com.bellatec.R.id.instructionsText, 3);
        sViewsWithIds.put(com.bellatec.R.id.ctaStartPaintingButton, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.bellatec.databinding.ToolbarBinding mboundView1;

    public ActivityIntroArVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills every slot, so the private
        // constructor below only has to cast them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityIntroArVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.VideoView) bindings[2]
            );
        this.mboundView1 = (com.bellatec.databinding.ToolbarBinding) bindings[1];
        // Registering the toolbar binding as contained ties its rebind requests to this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker on the root that mapBindings has already read, before
        // setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There are no variables, so a single bit is enough; 0x1 marks that one binding
                // pass is due.
                mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated as well, so both bindings report pending work and refresh on
        // the same pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending work for this binding.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so nothing is stored, and the method returns true for any
            // id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before any work, so an invalidateAll that arrives
        // during the pass sets them again for a later pass; the toolbar then runs its own
        // bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
