/*
 * Keeps the password-reset screen's e-mail input, reset button and progress bar in step with two
 * observable models, and sends its two clicks to a view model. Setters and observer callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings takes and clears the bits at once,
 * reads only the properties whose masks are hit, and writes only the matching views. The view
 * model is not observed and is read when a click arrives.
 */
package com.bellatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellatec.BR;
import com.bellatec.R;

/**
 * Binds the e-mail field to its model (text and error state), the reset button to the form's
 * validity, the progress bar to loading, and the two buttons to the view model.
 */
public class ContentPasswordResetBindingImpl extends ContentPasswordResetBinding implements com.bellatec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only contactUsCtaPre is looked up by resource id, into slot 5; the other views are found
        // by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contactUsCtaPre, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The e-mail input (slot 1) and progress bar (slot 3) have no base-class field, so they are
     * held here.
     */
    @NonNull
    private final com.bellatec.ui.view.TextInputWithClearButton mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bit layout follows the flag mapping at the end; 0x40 is the full-rebind bit, set by
     * invalidateAll and included in every mask below.
     */
    private long mDirtyFlags = -1L;

    public ContentPasswordResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentPasswordResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 for the reset UI model and 1 for the e-mail model.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.contactUsCta.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bellatec.ui.view.TextInputWithClearButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.passwordResetButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.bellatec.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.bellatec.generated.callback.OnClickListener(this, 2);
        // Runs after both listeners exist, since the full rebind it requests is what attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Unknown ids return false and change nothing; a known id given an object of the wrong
        // type fails the cast.
        if (BR.uiModel == variableId) {
            setUiModel((com.bellatec.viewmodels.datawrapper.PasswordResetUIModel) variable);
        }
        else if (BR.emailInputUIModel == variableId) {
            setEmailInputUIModel((com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bellatec.viewmodels.PasswordResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(@Nullable com.bellatec.viewmodels.datawrapper.PasswordResetUIModel UiModel) {
        // Moves the observer of local field 0 to the new model before storing it; bit 0x1 then
        // forces every uiModel read in the next pass.
        updateRegistration(0, UiModel);
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uiModel);
        super.requestRebind();
    }
    @Override
    public void setEmailInputUIModel(@Nullable com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel EmailInputUIModel) {
        updateRegistration(1, EmailInputUIModel);
        this.mEmailInputUIModel = EmailInputUIModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.emailInputUIModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bellatec.viewmodels.PasswordResetViewModel ViewModel) {
        // Not observed, and bit 0x4 is in no mask of executeBindings, so a new view model is only
        // picked up by the next click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true reports that a bound property changed and a rebind is due; false means
        // the property is not bound here.
        switch (localFieldId) {
            case 0 :
                return onChangeUiModel((com.bellatec.viewmodels.datawrapper.PasswordResetUIModel) object, fieldId);
            case 1 :
                return onChangeEmailInputUIModel((com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiModel(com.bellatec.viewmodels.datawrapper.PasswordResetUIModel UiModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.resetButtonEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailInputUIModel(com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel EmailInputUIModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.showError) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a change arriving while views are written sets new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellatec.viewmodels.datawrapper.PasswordResetUIModel uiModel = mUiModel;
        com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel emailInputUIModel = mEmailInputUIModel;
        // A null model leaves these false, which gives a disabled button, no error and a GONE
        // progress bar.
        boolean uiModelResetButtonEnabled = false;
        boolean uiModelLoading = false;
        int uiModelLoadingViewVISIBLEViewGONE = 0;
        boolean emailInputUIModelShowError = false;

        // 0x49 joins the full-rebind bit, a new uiModel and resetButtonEnabled (0x40, 0x1 and
        // 0x8).
        if ((dirtyFlags & 0x49L) != 0) {
                if (uiModel != null) {
                    // read uiModel.resetButtonEnabled
                    uiModelResetButtonEnabled = uiModel.getResetButtonEnabled();
                }
        }
        // Example: loading alone sets 0x10; only mask 0x51 contains it, so only the progress bar's
        // visibility is recomputed and written.
        if ((dirtyFlags & 0x51L) != 0) {
                if (uiModel != null) {
                    // read uiModel.loading
                    uiModelLoading = uiModel.getLoading();
                }
                uiModelLoadingViewVISIBLEViewGONE = ((uiModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x62L) != 0) {
                if (emailInputUIModel != null) {
                    // read emailInputUIModel.showError
                    emailInputUIModelShowError = emailInputUIModel.getShowError();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full rebind; they read the view model at click
            // time, so partial passes leave them alone.
            this.contactUsCta.setOnClickListener(mCallback2);
            this.passwordResetButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView1.setUIModel(emailInputUIModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            com.bellatec.utility.TextInputBindingAdapters.setShowError(this.mboundView1, emailInputUIModelShowError);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.passwordResetButton.setEnabled(uiModelResetButtonEnabled);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.mboundView3.setVisibility(uiModelLoadingViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The field is read once so the null test and the call see the same view model; with none
        // set, the click is dropped.
        com.bellatec.viewmodels.PasswordResetViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Source 1 is the reset button's listener and 2 the contact-us link's, matching the
        // constructor and the attachments in executeBindings.
        switch(sourceId) {
            case 1:
                viewModel.onPasswordResetClicked();
                break;
            case 2:
                viewModel.onContactUsClicked();
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): emailInputUIModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): uiModel.resetButtonEnabled
        flag 4 (0x10L): uiModel.loading
        flag 5 (0x20L): emailInputUIModel.showError
        flag 6 (0x40L): null
    flag mapping end*/
}
