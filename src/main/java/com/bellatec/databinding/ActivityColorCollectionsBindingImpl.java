/*
 * Concrete binding for the colour collections screen, which declares no variables of its own. A
 * static table maps the root's include to slot 1 and the toolbar id to slot 2. mapBindings fills
 * an array of 3 entries, with slot 0 holding the root LinearLayout. Rebinding only sets one dirty
 * bit and passes the work on to the included content binding.
 */
package com.bellatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellatec.R;

/** No variables; slot 1 holds the included content_color_collections binding. */
public class ActivityColorCollectionsBindingImpl extends ActivityColorCollectionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root, the include and the toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 is the root, the view that holds the include. The include lands in slot 1 with
        // layout content_color_collections.
        sIncludes.setIncludes(0,
            new String[] {"content_color_collections"},
            new int[] {1},
            new int[] {R.layout.content_color_collections});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityColorCollectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityColorCollectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ContentColorCollectionsBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Registers the include as a child, so its rebinding and lifecycle follow this binding.
        setContainedBinding(this.contentColorView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's marker tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, since the screen has no variables.
                mDirtyFlags = 0x1L;
        }
        contentColorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When nothing is pending here, the answer comes from the include.
        return contentColorView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, because no variable is declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the include is bound, so a change made during execution
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentColorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
