/*
 * Binding for the onboarding layout. A five-slot array holds the root RelativeLayout in slot 0 and
 * a view pager, its page indicator, and log-in and skip buttons in slots 1 to 4; these go to the
 * base constructor in its own order, not in slot order. It accepts one variable, an
 * OnboardingViewModel under BR.viewModel, but setViewModel only stores it: no dirty bit is set and
 * no rebind is requested. executeBindings only clears the flags, so the view model never reaches a
 * view.
 */
package com.bellatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Onboarding activity binding; the view model is held for the layout, no view is bound to it.
 */
public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are in layout order, while the constructor below passes slot 3 first, then slots
        // 4, 1 and 2.
        sViewsWithIds.put(com.bellatec.R.id.onboardingViewPager, 1);
        sViewsWithIds.put(com.bellatec.R.id.viewPagerIndicator, 2);
        sViewsWithIds.put(com.bellatec.R.id.onboardingLogIn, 3);
        sViewsWithIds.put(com.bellatec.R.id.onboardingSkip, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot cast to the wrong widget type throws ClassCastException while the binding is
        // built.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (com.rd.PageIndicatorView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; bit 0 is listed for viewModel, but no code here
                // sets it.
                mDirtyFlags = 0x2L;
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
        // BR.viewModel is the only id taken; any other id returns false and the value is ignored.
        if (com.bellatec.BR.viewModel == variableId) {
            setViewModel((com.bellatec.viewmodels.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bellatec.viewmodels.OnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
