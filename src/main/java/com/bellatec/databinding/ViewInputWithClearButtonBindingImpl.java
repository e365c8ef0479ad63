/*
 * Binds a TextInputWithClearButtonUIModel to the edit text and the clear button in both
 * directions. The model is observed through slot 0, so its property notifications reach
 * onChangeUiModel, which sets one dirty bit per property. setUiModel sets bit 0 and invalidateAll
 * sets bit 3, and executeBindings reads only the properties whose masks match those bits and
 * pushes them to the views. Text the user types goes back into setInput through
 * inputEditTextandroidTextAttrChanged, and a tap on the clear button reaches
 * _internalCallbackOnClick through mCallback1.
 */
package com.bellatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellatec.R;

/**
 * Two-way binds the field's text to uiModel.input, shows the clear button while there is text,
 * and clears the input when it is tapped.
 */
public class ViewInputWithClearButtonBindingImpl extends ViewInputWithClearButtonBinding implements com.bellatec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 of four: root 0, edit text 1, clear button 2 and the id-only text input layout 3.
        sViewsWithIds.put(R.id.textInputLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field's current text and writes it into the model; with no model set, the edit
        // stays only in the view.
        @Override
        public void onChange() {
            // Inverse of uiModel.input
            java.lang.String uiModelInput = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditText);
            com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel uiModel = mUiModel;
            if ((uiModel) != (null)) {
                uiModel.setInput(((java.lang.String) (uiModelInput)));
            }
        }
    };

    /**
     * Replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewInputWithClearButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewInputWithClearButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.clearButton.setTag(null);
        this.inputEditText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.bellatec.generated.callback.OnClickListener(this, 1);
        // mCallback1 reports source id 1 and is attached to the button only in the first bit-3
        // pass of executeBindings, which this call schedules.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (com.bellatec.BR.uiModel == variableId) {
            setUiModel((com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(@Nullable com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel UiModel) {
        // Stops observing the previous model and starts observing the new one in slot 0 before the
        // field changes, so only the current model's notifications mark bits; null just drops
        // observation.
        updateRegistration(0, UiModel);
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.bellatec.BR.uiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiModel((com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiModel(com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel UiModel, int fieldId) {
        // A whole-object notification sets bit 0, which is in both read masks, so the text and the
        // button visibility are both reread.
        if (fieldId == com.bellatec.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.bellatec.BR.input) {
            // Bit 1 is in mask 0xb but not in 0xd, so only the text is rebound.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.bellatec.BR.clearButtonVisible) {
            // Bit 2 matches only mask 0xd, so only the button's visibility is rebound.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other properties of the model return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel uiModel = mUiModel;
        java.lang.String uiModelInput = null;
        boolean uiModelClearButtonVisible = false;
        int uiModelClearButtonVisibleViewVISIBLEViewGONE = 0;

        // 0xb covers bits 0, 1 and 3: a new model, an input change or a full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {
                if (uiModel != null) {
                    // read uiModel.input
                    uiModelInput = uiModel.getInput();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (uiModel != null) {
                    // read uiModel.clearButtonVisible
                    uiModelClearButtonVisible = uiModel.getClearButtonVisible();
                }
                // With no model the boolean stays false, so the clear button is GONE.
                uiModelClearButtonVisibleViewVISIBLEViewGONE = ((uiModelClearButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Bit 3 is set only by invalidateAll, so the click listener and text watcher are
            // installed on the first pass and after each full invalidation, not on every change.
            this.clearButton.setOnClickListener(mCallback1);
            // The watcher calls the inverse listener on each text change; the other three hooks
            // are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.clearButton.setVisibility(uiModelClearButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so writing
            // back the value just typed does not reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, uiModelInput);
        }
    }
    /**
     * sourceId is not checked because mCallback1 is the only callback created here; a tap with no
     * model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // uiModel.clearInput()
        com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel uiModel = mUiModel;
        if ((uiModel) != (null)) {
            uiModel.clearInput();
        }
    }
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): uiModel.input
        flag 2 (0x4L): uiModel.clearButtonVisible
        flag 3 (0x8L): null
    flag mapping end*/
}
