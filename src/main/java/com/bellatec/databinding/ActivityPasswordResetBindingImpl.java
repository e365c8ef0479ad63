/*
 * Password reset screen binding whose root frame holds one included content_password_reset
 * binding. It has no expressions of its own and forwards three variables to that child: a UI
 * model, a view model and an email input model. Each setter stores its value, ORs its bit (0x1,
 * 0x2 or 0x4) into mDirtyFlags under the lock, notifies listeners and requests a rebind.
 * executeBindings takes and clears the flags, pushes each variable whose own bit or the
 * invalidate-all bit 0x8 is set, then runs the child's pending bindings, so several setter calls
 * before a rebind are handled in one pass.
 */
package com.bellatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellatec.BR;

/**
 * Hands the screen's variables down to the included content_password_reset binding.
 */
public class ActivityPasswordResetBindingImpl extends ActivityPasswordResetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes content_password_reset, which is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"content_password_reset"},
            new int[] {1},
            new int[] {com.bellatec.R.layout.content_password_reset});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts as all ones; the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityPasswordResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bellatec.databinding.ContentPasswordResetBinding) bindings[1]
            );
        // Links the child as contained, so its rebind requests go through this binding.
        setContainedBinding(this.contentResetView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so all three variables are pushed
                // again.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its own expressions run again.
        contentResetView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts here, because executeBindings runs it.
        if (contentResetView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its typed setter; a value of another type fails at the cast with
        // ClassCastException.
        if (BR.uiModel == variableId) {
            setUiModel((com.bellatec.viewmodels.datawrapper.PasswordResetUIModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bellatec.viewmodels.PasswordResetViewModel) variable);
        }
        else if (BR.emailInputUIModel == variableId) {
            setEmailInputUIModel((com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel) variable);
        }
        else {
            // Unknown ids give false and leave all state untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(@Nullable com.bellatec.viewmodels.datawrapper.PasswordResetUIModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // Setting the bit inside the lock keeps it from being lost to a concurrent
            // executeBindings that is clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uiModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bellatec.viewmodels.PasswordResetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child shares the lifecycle owner, so LiveData it binds follows this screen.
        contentResetView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared together, so a setter that runs after the lock is released sets a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals snapshot the fields. Each mask below is a variable's bit plus 0x8, for example
        // 0xc for emailInputUIModel. After setUiModel and setEmailInputUIModel in one frame the
        // flags are 0x5: 0xc and 0x9 match, 0xa does not, so the view model is not resent.
        com.bellatec.viewmodels.datawrapper.PasswordResetUIModel uiModel = mUiModel;
        com.bellatec.viewmodels.PasswordResetViewModel viewModel = mViewModel;
        com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel emailInputUIModel = mEmailInputUIModel;
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            this.contentResetView.setEmailInputUIModel(emailInputUIModel);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.contentResetView.setUiModel(uiModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.contentResetView.setViewModel(viewModel);
        }
        // Runs the child's bindings now, so its views show the values just forwarded.
        executeBindingsOn(contentResetView);
    }
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): emailInputUIModel
        flag 3 (0x8L): null
    flag mapping end*/
}
