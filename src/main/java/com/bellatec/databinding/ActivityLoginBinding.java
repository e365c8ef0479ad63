/*
 * Declares the typed binding for the activity_login layout: an included content-login binding plus
 * four bindable variables, namely a UI model, a view model, an email-input model and a sign-in
 * type. The setters are abstract and implemented by the concrete binding. The getters only return
 * the protected fields. Static inflate and bind helpers get the binding instance from the data
 * binding library by layout id and cast it.
 */
package com.bellatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bellatec.gigya.SocialSignInType;
import com.bellatec.viewmodels.LoginViewModel;
import com.bellatec.viewmodels.datawrapper.LoginUIModel;
import com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.bellatec.databinding.ContentLoginBinding contentLoginLayout;
    // variables
    @Bindable
    protected LoginUIModel mLoginUIModel;
    @Bindable
    protected LoginViewModel mLoginViewModel;
    @Bindable
    protected TextInputWithClearButtonUIModel mEmailInputUIModel;
    @Bindable
    protected SocialSignInType mSignInType;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bellatec.databinding.ContentLoginBinding contentLoginLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLoginLayout = contentLoginLayout;
    }
    /**
     * Abstract; the concrete binding supplies the behavior, while the matching getter below only
     * reads the field.
     */
    public abstract void setLoginUIModel(@Nullable LoginUIModel loginUIModel);
    @Nullable
    public LoginUIModel getLoginUIModel() {
        return mLoginUIModel;
    }
    public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);
    @Nullable
    public LoginViewModel getLoginViewModel() {
        return mLoginViewModel;
    }
    public abstract void setEmailInputUIModel(@Nullable TextInputWithClearButtonUIModel emailInputUIModel);
    @Nullable
    public TextInputWithClearButtonUIModel getEmailInputUIModel() {
        return mEmailInputUIModel;
    }
    public abstract void setSignInType(@Nullable SocialSignInType signInType);
    @Nullable
    public SocialSignInType getSignInType() {
        return mSignInType;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot false, root only lends
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.bellatec.R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the returned view has no parent and is not attached
        // anywhere.
        return (ActivityLoginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.bellatec.R.layout.activity_login, null, false, component);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of an activity_login layout.
        return (ActivityLoginBinding)bind(component, view, com.bellatec.R.layout.activity_login);
    }
}
