/*
 * Keeps the login screen's two text inputs, log-in button and progress bar in step with observable
 * models, and sends its six button clicks to a view model. Setters and observer callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits in
 * one step, reads only the properties whose masks are hit, and writes only the views that depend
 * on them. The password model is reached through the login model and is observed as a third local
 * field, registered during executeBindings. The view model is not observed and is read only when a
 * click arrives.
 */
package com.bellatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellatec.BR;

/**
 * Binds the two fields to their models (text and error state), the log-in button to the form's
 * validity, the progress bar to loading, and every button to the view model.
 */
public class ContentLoginBindingImpl extends ContentLoginBinding implements com.bellatec.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings locates all ten views by their binding tags
     * rather than by resource id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Holds one bit per tracked source, as listed in the flag mapping at the end, and is read and
     * written only under the lock on this. It starts at -1L, but the constructor's invalidateAll
     * replaces that with 0x100 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills ten slots; slot 0 is the root ScrollView and slots 1 to 9 are the bound
     * children.
     */
    public ContentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields: 0 for the login model, 1 for the e-mail
        // model and 2 for the password model nested in the login model.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.bellatec.ui.view.TextInputWithClearButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.bellatec.ui.view.TextInputWithClearButton) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.appleLogInButton.setTag(null);
        this.createAccountCta.setTag(null);
        this.emailInput.setTag(null);
        this.facebookLogInButton.setTag(null);
        this.forgotPasswordCta.setTag(null);
        this.googleLogInButton.setTag(null);
        this.logInButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordInput.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.bellatec.generated.callback.OnClickListener(this, 1);
        // Each listener carries a source id from 1 to 6, which _internalCallbackOnClick switches
        // on. These ids must match both the cases there and the button each listener is attached
        // to in executeBindings.
        mCallback2 = new com.bellatec.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.bellatec.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.bellatec.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.bellatec.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.bellatec.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x100, which every mask in executeBindings includes, so the next pass
        // rereads all models and rewrites every view and listener.
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        // An unknown id returns false and changes nothing; a known id given an object of the wrong
        // type fails the cast with ClassCastException.
        if (BR.loginUIModel == variableId) {
            setLoginUIModel((com.bellatec.viewmodels.datawrapper.LoginUIModel) variable);
        }
        else if (BR.emailInputUIModel == variableId) {
            setEmailInputUIModel((com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel) variable);
        }
        else if (BR.loginViewModel == variableId) {
            setLoginViewModel((com.bellatec.viewmodels.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginUIModel(@Nullable com.bellatec.viewmodels.datawrapper.LoginUIModel LoginUIModel) {
        // Moves the observer of local field 0 to the new model before storing it. Bit 0x1 then
        // makes the next pass reread every login-model property, including which password model it
        // holds.
        updateRegistration(0, LoginUIModel);
        this.mLoginUIModel = LoginUIModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginUIModel);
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
    public void setLoginViewModel(@Nullable com.bellatec.viewmodels.LoginViewModel LoginViewModel) {
        // No observer is registered here, and bit 0x8 is in no mask of executeBindings, so a new
        // view model is only picked up by the next click.
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id tells which model changed. Returning true reports that a bit was set
        // and a rebind is due; false means the property is not bound here.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginUIModel((com.bellatec.viewmodels.datawrapper.LoginUIModel) object, fieldId);
            case 1 :
                return onChangeEmailInputUIModel((com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel) object, fieldId);
            case 2 :
                return onChangeLoginUIModelPasswordInputUIModel((com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginUIModel(com.bellatec.viewmodels.datawrapper.LoginUIModel LoginUIModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.logInButtonEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is the password model reached through the login model; its showError change
     * sets 0x80, which masks 0x1b5 and 0x185 pick up.
     */
    private boolean onChangeLoginUIModelPasswordInputUIModel(com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel LoginUIModelPasswordInputUIModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.showError) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock means a change that lands while views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellatec.viewmodels.datawrapper.LoginUIModel loginUIModel = mLoginUIModel;
        com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel emailInputUIModel = mEmailInputUIModel;
        // Each value below is used only when its mask is hit. A null model leaves the flags false,
        // which gives a disabled button, no error and a GONE progress bar.
        com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel loginUIModelPasswordInputUIModel = null;
        boolean loginUIModelPasswordInputUIModelShowError = false;
        boolean loginUIModelLogInButtonEnabled = false;
        boolean loginUIModelLoading = false;
        int loginUIModelLoadingViewVISIBLEViewGONE = 0;
        boolean emailInputUIModelShowError = false;

        // 0x1b5 is the union of the three login-model masks below (bits 0x1, 0x4, 0x10, 0x20, 0x80
        // and 0x100), so this block is skipped when only e-mail bits are set.
        if ((dirtyFlags & 0x1b5L) != 0) {
            if ((dirtyFlags & 0x185L) != 0) {
                    if (loginUIModel != null) {
                        // read loginUIModel.passwordInputUIModel
                        loginUIModelPasswordInputUIModel = loginUIModel.getPasswordInputUIModel();
                    }
                    // Re-registers local field 2 on whatever password model the current login
                    // model holds, so a replaced login model's password field is observed from now
                    // on.
                    updateRegistration(2, loginUIModelPasswordInputUIModel);
                    if (loginUIModelPasswordInputUIModel != null) {
                        // read loginUIModel.passwordInputUIModel.showError
                        loginUIModelPasswordInputUIModelShowError = loginUIModelPasswordInputUIModel.getShowError();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                    if (loginUIModel != null) {
                        // read loginUIModel.logInButtonEnabled
                        loginUIModelLogInButtonEnabled = loginUIModel.getLogInButtonEnabled();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                    if (loginUIModel != null) {
                        // read loginUIModel.loading
                        loginUIModelLoading = loginUIModel.getLoading();
                    }
                    // Example: a change to loading alone sets 0x20. The test 0x20 & 0x121 is
                    // nonzero while the 0x185 and 0x111 tests are zero, so only this value is
                    // recomputed and only the progress bar is written.
                    loginUIModelLoadingViewVISIBLEViewGONE = ((loginUIModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x142L) != 0) {
                if (emailInputUIModel != null) {
                    // read emailInputUIModel.showError
                    emailInputUIModelShowError = emailInputUIModel.getShowError();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are attached only on a full rebind; they hold no model state, so partial
            // passes never need to reattach them.
            this.appleLogInButton.setOnClickListener(mCallback5);
            this.createAccountCta.setOnClickListener(mCallback6);
            this.facebookLogInButton.setOnClickListener(mCallback3);
            this.forgotPasswordCta.setOnClickListener(mCallback1);
            this.googleLogInButton.setOnClickListener(mCallback4);
            this.logInButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.emailInput.setUIModel(emailInputUIModel);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            com.bellatec.utility.TextInputBindingAdapters.setShowError(this.emailInput, emailInputUIModelShowError);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            this.logInButton.setEnabled(loginUIModelLogInButtonEnabled);
        }
        // Mask 0x105 covers both a new login model and a new password model, since either can
        // change which password model the input shows.
        if ((dirtyFlags & 0x105L) != 0) {
            this.passwordInput.setUIModel(loginUIModelPasswordInputUIModel);
        }
        if ((dirtyFlags & 0x185L) != 0) {
            com.bellatec.utility.TextInputBindingAdapters.setShowError(this.passwordInput, loginUIModelPasswordInputUIModelShowError);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.progressBar.setVisibility(loginUIModelLoadingViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The field is read once so that the null test and the call see the same view model; with
        // none set, the click is dropped.
        com.bellatec.viewmodels.LoginViewModel loginViewModel = mLoginViewModel;
        if (loginViewModel == null) {
            return;
        }
        // Source ids match the constructor's listeners: 1 forgot password, 2 log in, 3 to 5 the
        // three social sign-in types, and 6 the create-account link.
        switch(sourceId) {
            case 1:
                loginViewModel.onForgotPasswordClicked();
                break;
            case 2:
                loginViewModel.onLogInClicked();
                break;
            case 3:
                loginViewModel.onSocialLogInClicked(com.bellatec.gigya.SocialSignInType.FACEBOOK);
                break;
            case 4:
                loginViewModel.onSocialLogInClicked(com.bellatec.gigya.SocialSignInType.GOOGLE);
                break;
            case 5:
                loginViewModel.onSocialLogInClicked(com.bellatec.gigya.SocialSignInType.APPLE);
                break;
            case 6:
                loginViewModel.onNavigateToAccount();
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): loginUIModel
        flag 1 (0x2L): emailInputUIModel
        flag 2 (0x4L): loginUIModel.passwordInputUIModel
        flag 3 (0x8L): loginViewModel
        flag 4 (0x10L): loginUIModel.logInButtonEnabled
        flag 5 (0x20L): loginUIModel.loading
        flag 6 (0x40L): emailInputUIModel.showError
        flag 7 (0x80L): loginUIModel.passwordInputUIModel.showError
        flag 8 (0x100L): null
    flag mapping end*/
}
