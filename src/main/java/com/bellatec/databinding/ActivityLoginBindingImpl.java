/*
 * Login screen binding whose root frame holds one included content_login binding and has no
 * expressions of its own; every value it binds is handed down to that child. Each setter stores a
 * variable, ORs its bit into mDirtyFlags under the object lock, notifies listeners and asks for a
 * rebind. executeBindings then takes and clears the flags and forwards only the variables whose
 * bit, or the invalidate-all bit 0x10, is set, before running the child's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach the child too.
 */
package com.bellatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellatec.BR;

/**
 * Hands the screen's variables down to the included content_login binding.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Slot 0, the root, includes content_login, whose binding lands in slot 1 of the array that
     * mapBindings returns.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"content_login"},
            new int[] {1},
            new int[] {com.bellatec.R.layout.content_login});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10 before the
     * first rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root frame and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bellatec.databinding.ContentLoginBinding) bindings[1]
            );
        // Registers the child as contained, so the child's rebind requests go through this
        // binding.
        setContainedBinding(this.contentLoginLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every mask in executeBindings includes it, so all
                // three variables are pushed again.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated as well, because its own expressions must be re-evaluated, not
        // only the values passed to it.
        contentLoginLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings runs it.
        if (contentLoginLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id is routed to its typed setter; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.loginUIModel == variableId) {
            setLoginUIModel((com.bellatec.viewmodels.datawrapper.LoginUIModel) variable);
        }
        else if (BR.loginViewModel == variableId) {
            setLoginViewModel((com.bellatec.viewmodels.LoginViewModel) variable);
        }
        else if (BR.emailInputUIModel == variableId) {
            setEmailInputUIModel((com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel) variable);
        }
        else if (BR.signInType == variableId) {
            setSignInType((com.bellatec.gigya.SocialSignInType) variable);
        }
        else {
            // Unknown ids give false, so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginUIModel(@Nullable com.bellatec.viewmodels.datawrapper.LoginUIModel LoginUIModel) {
        this.mLoginUIModel = LoginUIModel;
        synchronized(this) {
            // The lock guards only mDirtyFlags; the field write above and the notify below happen
            // outside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginUIModel);
        super.requestRebind();
    }
    @Override
    public void setLoginViewModel(@Nullable com.bellatec.viewmodels.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }
    @Override
    public void setEmailInputUIModel(@Nullable com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel EmailInputUIModel) {
        this.mEmailInputUIModel = EmailInputUIModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.emailInputUIModel);
        super.requestRebind();
    }
    /**
     * Unlike the other setters, this one sets no dirty bit and requests no rebind, so the value is
     * stored and nothing downstream sees it.
     */
    @Override
    public void setSignInType(@Nullable com.bellatec.gigya.SocialSignInType SignInType) {
        // Not read by any expression of this layout.
        this.mSignInType = SignInType;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so any LiveData it binds is observed with this screen's
        // lifecycle.
        contentLoginLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched here (local field count 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a setter that runs during the
        // rebind sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once for this pass. Each mask below is the variable's
        // own bit plus 0x10.
        com.bellatec.viewmodels.datawrapper.LoginUIModel loginUIModel = mLoginUIModel;
        com.bellatec.viewmodels.LoginViewModel loginViewModel = mLoginViewModel;
        com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel emailInputUIModel = mEmailInputUIModel;
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // Example: after setLoginViewModel alone the flags are 0x2, so the masks 0x14 and 0x11
            // give zero and only setLoginViewModel reaches the child.
            this.contentLoginLayout.setEmailInputUIModel(emailInputUIModel);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.contentLoginLayout.setLoginUIModel(loginUIModel);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.contentLoginLayout.setLoginViewModel(loginViewModel);
        }
        // Runs the child's bindings now, in the same pass, so its views reflect the values just
        // forwarded.
        executeBindingsOn(contentLoginLayout);
    }
    /* flag mapping
        flag 0 (0x1L): loginUIModel
        flag 1 (0x2L): loginViewModel
        flag 2 (0x4L): emailInputUIModel
        flag 3 (0x8L): signInType
        flag 4 (0x10L): null
    flag mapping end*/
}
