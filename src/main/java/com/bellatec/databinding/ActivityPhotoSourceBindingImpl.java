/*
 * Binds the photo source screen, whose root frame (slot 0) holds one included content layout whose
 * binding fills slot 1. There are no variables or expressions here. Invalidating, checking for
 * pending work and executing bindings each pass straight through to that included binding.
 */
package com.bellatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellatec.R;

/**
 * Photo source screen: a frame holding the included content binding.
 */
public class ActivityPhotoSourceBindingImpl extends ActivityPhotoSourceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for two slots: the root frame and the included binding. The include sits inside
        // the view in slot 0, and its binding lands in slot 1 using the content_photo_source
        // layout id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"content_photo_source"},
            new int[] {1},
            new int[] {R.layout.content_photo_source});
        sViewsWithIds = new android.util.SparseIntArray();
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityPhotoSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoSourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bellatec.databinding.ContentPhotoSourceBinding) bindings[1]
            );
        // Makes this binding the child's container, so the child's rebind requests are routed up
        // through this binding.
        setContainedBinding(this.contentPhotoView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the frame.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so hasPendingBindings stays true until both this binding
        // and the child have run.
        contentPhotoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentPhotoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flushes the child's pending work within this same pass.
        executeBindingsOn(contentPhotoView);
    }

}
