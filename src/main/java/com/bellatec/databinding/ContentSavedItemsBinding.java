/*
 * Declares typed, final references to the views of the saved items layout, together with the
 * static ways to get a binding for it. The views cover the empty-state panel and texts, the
 * delete, sync, login and register buttons, the back arrow, the title, the selection count and a
 * recycler view of saved palette slots. The inflate overloads that take no component forward to
 * ones using DataBindingUtil's default component. Those inflate content_saved_items through
 * ViewDataBinding.inflateInternal, and bind does the same lookup for a view that has already been
 * inflated.
 */
package com.bellatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bellatec.R;
import com.google.android.material.button.MaterialButton;

/**
 * The class is abstract, so instances come only from inflate or bind; each reference below is set
 * once by the constructor and never reassigned.
 */
public abstract class ContentSavedItemsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout emptyStateContainer;

    @NonNull
    public final AppCompatTextView emptyStateHeadingTextView;

    @NonNull
    public final AppCompatTextView emptyStateInstructionsTextView;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatButton saveItemsDeleteAllButton;

    @NonNull
    public final AppCompatButton saveItemsLoginSyncButton;

    @NonNull
    public final AppCompatButton saveItemsSyncButton;

    @NonNull
    public final AppCompatImageView savedItemsBackArrow;

    @NonNull
    public final AppCompatImageView savedItemsDeleteButton;

    @NonNull
    public final MaterialButton savedItemsLoginButton;

    @NonNull
    public final MaterialButton savedItemsRegisterButton;

    @NonNull
    public final RecyclerView savedPaletteSlotsRecyclerView;

    @NonNull
    public final AppCompatTextView screenTitle;

    @NonNull
    public final AppCompatTextView selectCount;

    /**
     * Assigns the views in argument order. Several parameters share a type, such as the three
     * AppCompatButtons and the AppCompatTextViews, so swapping two arguments would still compile
     * and would bind the wrong view to a field. _localFieldCount is handed to the base class
     * unchanged.
     */
    protected ContentSavedItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       RelativeLayout emptyStateContainer, AppCompatTextView emptyStateHeadingTextView,
                                       AppCompatTextView emptyStateInstructionsTextView, LinearLayout rootView,
                                       AppCompatButton saveItemsDeleteAllButton, AppCompatButton saveItemsLoginSyncButton,
                                       AppCompatButton saveItemsSyncButton, AppCompatImageView savedItemsBackArrow,
                                       AppCompatImageView savedItemsDeleteButton, MaterialButton savedItemsLoginButton,
                                       MaterialButton savedItemsRegisterButton,
                                       RecyclerView savedPaletteSlotsRecyclerView,
                                       AppCompatTextView screenTitle, AppCompatTextView selectCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyStateContainer = emptyStateContainer;
        this.emptyStateHeadingTextView = emptyStateHeadingTextView;
        this.emptyStateInstructionsTextView = emptyStateInstructionsTextView;
        this.rootView = rootView;
        this.saveItemsDeleteAllButton = saveItemsDeleteAllButton;
        this.saveItemsLoginSyncButton = saveItemsLoginSyncButton;
        this.saveItemsSyncButton = saveItemsSyncButton;
        this.savedItemsBackArrow = savedItemsBackArrow;
        this.savedItemsDeleteButton = savedItemsDeleteButton;
        this.savedItemsLoginButton = savedItemsLoginButton;
        this.savedItemsRegisterButton = savedItemsRegisterButton;
        this.savedPaletteSlotsRecyclerView = savedPaletteSlotsRecyclerView;
        this.screenTitle = screenTitle;
        this.selectCount = selectCount;
    }

    @NonNull
    public static ContentSavedItemsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentSavedItemsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        return ViewDataBinding.<ContentSavedItemsBinding>inflateInternal(inflater, R.layout.content_saved_items, root, attachToRoot, component);
    }

    @NonNull
    public static ContentSavedItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentSavedItemsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return ViewDataBinding.<ContentSavedItemsBinding>inflateInternal(inflater, R.layout.content_saved_items, null, false, component);
    }

    /**
     * For a view already inflated from content_saved_items; the binding is looked up with the
     * default component.
     */
    public static ContentSavedItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentSavedItemsBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base lookup is cast to this type, so the view must come from this
        // layout.
        return (ContentSavedItemsBinding)bind(component, view, R.layout.content_saved_items);
    }
}
