/*
 * Wires the saved-items content layout into the base binding's view fields, with no variables and
 * nothing to evaluate. The static table gives each id-tagged view a slot in the bindings array.
 * mapBindings fills the 14 slots, with the root in slot 0, and the private constructor passes them
 * to the superclass in the order its parameters expect. The dirty flag only records that a first
 * pass is still due: the constructor's invalidateAll sets it, and executeBindings clears it
 * without touching any view.
 */
package com.bellatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellatec.R;

/**
 * Maps the My Ideas content views; no variables or expressions.
 */
public class ContentSavedItemsBindingImpl extends ContentSavedItemsBinding {

    /**
     * No included layouts, so mapBindings looks for no child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is a slot index that the private constructor reads back with a fixed cast.
        // For example, emptyStateContainer goes to 1 and is read as bindings[1] cast to
        // RelativeLayout. Moving an entry here without moving its cast puts the wrong view in a
        // field or fails the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyStateContainer, 1);
        sViewsWithIds.put(R.id.emptyStateHeadingTextView, 2);
        sViewsWithIds.put(R.id.emptyStateInstructionsTextView, 3);
        sViewsWithIds.put(R.id.saveItemsDeleteAllButton, 4);
        sViewsWithIds.put(R.id.saveItemsLoginSyncButton, 5);
        sViewsWithIds.put(R.id.saveItemsSyncButton, 6);
        sViewsWithIds.put(R.id.savedItemsBackArrow, 7);
        sViewsWithIds.put(R.id.savedItemsDeleteButton, 8);
        sViewsWithIds.put(R.id.savedItemsLoginButton, 9);
        sViewsWithIds.put(R.id.savedItemsRegisterButton, 10);
        sViewsWithIds.put(R.id.savedPaletteSlotsRecyclerView, 11);
        sViewsWithIds.put(R.id.screenTitle, 12);
        sViewsWithIds.put(R.id.selectCount, 13);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ContentSavedItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root at 0 plus the ids numbered 1 to 13 in the table, so it
        // must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ContentSavedItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Clears the tag the inflated root carries, then setRootTag stores this binding on the
        // root view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Schedules the first, and only meaningful, binding pass.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id while storing nothing, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, which turns hasPendingBindings false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
