/*
 * Binds one onboarding page: the page model supplies the title and description as string resource
 * ids, and imageDrawableRes supplies the picture. The model setter sets 0x1, the image setter sets
 * 0x2, and invalidateAll sets 0x4. executeBindings tests the texts against 0x5 and the image
 * against 0x6, so changing one variable does not redo the other's views. A view whose value is
 * skipped keeps what it showed before.
 */
package com.bellatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellatec.dtomodels.OnboardingDTO;

/**
 * Onboarding page binding: title and description from the page model, the image from
 * imageDrawableRes (0 leaves them unset).
 */
public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only titleImage is looked up by id, in slot 4. The bound views take slots 1 to 3 and the
        // root takes slot 0, giving 5 slots.
        sViewsWithIds.put(com.bellatec.R.id.titleImage, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the three bound views and titleImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // The root LinearLayout is not a base-class field, so it is kept here only to clear its
        // tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onboardingImage.setTag(null);
        this.onboardingTitle.setTag(null);
        this.onboardingDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x6 masks, so a full invalidate rebinds the texts
                // and the image.
                mDirtyFlags = 0x4L;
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
        if (com.bellatec.BR.onboardingScreenModel == variableId) {
            setOnboardingScreenModel((OnboardingDTO) variable);
        }
        else if (com.bellatec.BR.imageDrawableRes == variableId) {
            // The Integer is unboxed into the int parameter, so a null value throws
            // NullPointerException here.
            setImageDrawableRes((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnboardingScreenModel(@Nullable OnboardingDTO OnboardingScreenModel) {
        this.mOnboardingScreenModel = OnboardingScreenModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.bellatec.BR.onboardingScreenModel);
        super.requestRebind();
    }

    /**
     * Marks only bit 0x2, so the texts are not reapplied by this change alone.
     */
    public void setImageDrawableRes(int ImageDrawableRes) {
        this.mImageDrawableRes = ImageDrawableRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.bellatec.BR.imageDrawableRes);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnboardingDTO model = mOnboardingScreenModel;
        int imageDrawableRes = mImageDrawableRes;

        // Example: after only setImageDrawableRes, the flags are 0x2. Since 0x2 & 0x5 is 0, the
        // texts are skipped, and since 0x2 & 0x6 is 2, the image is set. A null model also skips
        // the texts.
        if ((dirtyFlags & 0x5L) != 0 && model != null) {
            // getTitle and getDescription give string resource ids, so setText(int) loads the
            // string. A zero id leaves the text as it was.
            if (model.getTitle() != 0) this.onboardingTitle.setText(model.getTitle());
            if (model.getDescription() != 0) this.onboardingDescription.setText(model.getDescription());
        }
        if ((dirtyFlags & 0x6L) != 0 && imageDrawableRes != 0) {
            this.onboardingImage.setImageResource(imageDrawableRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onboardingScreenModel
        flag 1 (0x2L): imageDrawableRes
        flag 2 (0x4L): null
    flag mapping end*/
}
