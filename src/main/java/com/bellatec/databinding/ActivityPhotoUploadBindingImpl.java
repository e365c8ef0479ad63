/*
 * Binds the photo upload screen by holding four UI models and forwarding each one to the included
 * content binding (slot 1), which does the view work. Each setter stores its model, marks its own
 * dirty bit and schedules a rebind. executeBindings then snapshots the bits and clears them. It
 * forwards only the models whose bit, or the invalidate-all bit, is set, and then runs the child's
 * bindings in the same pass.
 */
package com.bellatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellatec.BR;
import com.bellatec.R;
import com.bellatec.viewmodels.datawrapper.PhotoUploadUIModel;
import com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel;

/**
 * Photo upload screen: its four variables are handed on to the included content binding, which
 * does the binding work.
 */
public class ActivityPhotoUploadBindingImpl extends ActivityPhotoUploadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null here, because no view outside the include is addressed by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Two slots: the root frame and the included content binding, which goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"content_photo_upload"},
            new int[] {1},
            new int[] {R.layout.content_photo_upload});
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityPhotoUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bellatec.databinding.ContentPhotoUploadBinding) bindings[1]
            );
        // Registers the child so its own rebind requests route through this binding.
        setContainedBinding(this.contentPhotoView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 4, which every mask in executeBindings includes. The next pass
            // therefore forwards all four models, including any that are still null.
            mDirtyFlags = 0x10L;
        }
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
        return contentPhotoView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false so the caller knows this binding has no such variable. A
        // value of the wrong type for a known id fails the cast.
        if (BR.photoUploadUIModel == variableId) {
            setPhotoUploadUIModel((PhotoUploadUIModel) variable);
        } else if (BR.firstNameUIModel == variableId) {
            setFirstNameUIModel((TextInputWithClearButtonUIModel) variable);
        } else if (BR.lastInitialUIModel == variableId) {
            setLastInitialUIModel((TextInputWithClearButtonUIModel) variable);
        } else if (BR.photoLocationUIModel == variableId) {
            setPhotoLocationUIModel((TextInputWithClearButtonUIModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPhotoUploadUIModel(@Nullable PhotoUploadUIModel photoUploadUIModel) {
        this.mPhotoUploadUIModel = photoUploadUIModel;
        synchronized(this) {
            // Bit 0 marks photoUploadUIModel. The field is written before the bit, so the
            // scheduled pass sees the new model.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change at once, while the rebind is only
        // scheduled.
        notifyPropertyChanged(BR.photoUploadUIModel);
        super.requestRebind();
    }

    @Override
    public void setFirstNameUIModel(@Nullable TextInputWithClearButtonUIModel firstNameUIModel) {
        this.mFirstNameUIModel = firstNameUIModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.firstNameUIModel);
        super.requestRebind();
    }

    @Override
    public void setLastInitialUIModel(@Nullable TextInputWithClearButtonUIModel lastInitialUIModel) {
        this.mLastInitialUIModel = lastInitialUIModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lastInitialUIModel);
        super.requestRebind();
    }

    @Override
    public void setPhotoLocationUIModel(@Nullable TextInputWithClearButtonUIModel photoLocationUIModel) {
        this.mPhotoLocationUIModel = photoLocationUIModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.photoLocationUIModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Read and reset under the lock, so a setter that runs during this pass sets its bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x11 tests bit 0 or the invalidate-all bit 4. For example, after only
        // setFirstNameUIModel the snapshot is 0x2, so only the 0x12 test passes and just that
        // model is forwarded.
        if ((dirtyFlags & 0x11L) != 0) {
            contentPhotoView.setPhotoUploadUIModel(mPhotoUploadUIModel);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            contentPhotoView.setFirstNameUIModel(mFirstNameUIModel);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            contentPhotoView.setLastInitialUIModel(mLastInitialUIModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            contentPhotoView.setPhotoLocationUIModel(mPhotoLocationUIModel);
        }
        // Runs the child's bindings now, so the forwarded models reach its views in this same
        // pass.
        executeBindingsOn(contentPhotoView);
    }
    /* flag mapping
        flag 0 (0x1L): photoUploadUIModel
        flag 1 (0x2L): firstNameUIModel
        flag 2 (0x4L): lastInitialUIModel
        flag 3 (0x8L): photoLocationUIModel
        flag 4 (0x10L): null
    flag mapping end*/
}
