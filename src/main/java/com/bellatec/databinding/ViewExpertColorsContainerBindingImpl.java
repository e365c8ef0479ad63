/*
 * Keeps the nested toolbar's visibility, title and back-button handler in step with three
 * variables. Each setter stores its value, sets one bit in mDirtyFlags under the lock and requests
 * a rebind. executeBindings later takes and clears the bits and updates only the views whose masks
 * match. Bit 3, set by invalidateAll from the constructor, is part of every mask, so the first
 * pass applies all three values. No observable objects are registered, so views change only
 * through the setters or invalidateAll.
 */
package com.bellatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellatec.BR;
import com.bellatec.R;
import com.bellatec.ui.view.listener.NestedBackButtonListener;

/**
 * Expressions: the nested toolbar is GONE while hideNestedToolbar, its title shows
 * nestedToolbarTitle, and the back button calls nestedBackButtonListener.
 */
public class ViewExpertColorsContainerBindingImpl extends ViewExpertColorsContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives the id-only containerLayout slot 4 of the five binding slots: root 0, toolbar 1,
        // back button 2, title 3.
        sViewsWithIds.put(R.id.containerLayout, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewExpertColorsContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewExpertColorsContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the binding tags the layout carried, once mapBindings has used them to find the
        // views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nestedToolbar.setTag(null);
        this.nestedBackButton.setTag(null);
        this.nestedToolbarTitleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds the defaults even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; dropping pending bits loses nothing because bit 3 is
                // in every mask that executeBindings tests.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hideNestedToolbar == variableId) {
            setHideNestedToolbar((Boolean) variable);
        }
        else if (BR.nestedToolbarTitle == variableId) {
            setNestedToolbarTitle((String) variable);
        }
        else if (BR.nestedBackButtonListener == variableId) {
            setNestedBackButtonListener((NestedBackButtonListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHideNestedToolbar(boolean HideNestedToolbar) {
        this.mHideNestedToolbar = HideNestedToolbar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hideNestedToolbar);
        // requestRebind defers executeBindings to a later frame, so several setters called in a
        // row cost one pass.
        super.requestRebind();
    }
    public void setNestedToolbarTitle(@Nullable String NestedToolbarTitle) {
        this.mNestedToolbarTitle = NestedToolbarTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nestedToolbarTitle);
        super.requestRebind();
    }
    public void setNestedBackButtonListener(@Nullable NestedBackButtonListener NestedBackButtonListener) {
        this.mNestedBackButtonListener = NestedBackButtonListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.nestedBackButtonListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during binding sets its
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x9 is bits 0 and 3. After only setNestedToolbarTitle the flags are 0x2; 0x2 & 0x9
        // is 0, so visibility is left alone, while 0x2 & 0xa rebinds the title.
        if ((dirtyFlags & 0x9L) != 0) {
            this.nestedToolbar.setVisibility(mHideNestedToolbar ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.nestedToolbarTitleView.setText(mNestedToolbarTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The lambda captures this local copy, so a later listener change takes effect only
            // when bit 2 is rebound.
            NestedBackButtonListener listener = mNestedBackButtonListener;
            this.nestedBackButton.setOnClickListener(listener == null ? null : v -> listener.onNestedBackButtonPressed());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hideNestedToolbar
        flag 1 (0x2L): nestedToolbarTitle
        flag 2 (0x4L): nestedBackButtonListener
        flag 3 (0x8L): null
    flag mapping end*/
}
