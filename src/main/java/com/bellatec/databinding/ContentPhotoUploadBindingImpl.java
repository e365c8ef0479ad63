/*
 * Connects the photo upload layout to its models and to the activity that handles its clicks. Five
 * variables arrive through setVariable or the typed setters; the four observable ones are
 * registered under local field ids 0–3, and each change ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits under the lock, then refreshes only the
 * views whose mask overlaps them. Two inverse listeners write edited description text and checkbox
 * state back into PhotoUploadUIModel. Three click wrappers report to _internalCallbackOnClick,
 * which calls the activity's handlers.
 */
package com.bellatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellatec.R;

/**
 * Implements the callback listener so that the three click wrappers built in the constructor
 * report back here, each tagged with its own source id.
 */
public class ContentPhotoUploadBindingImpl extends ContentPhotoUploadBinding implements com.bellatec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are only referenced, with no binding expression, are found by id and stored
        // at slots 9–19 of the bindings array; the root is slot 0 and the eight bound views occupy
        // slots 1–8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainImageView, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.subTitle, 11);
        sViewsWithIds.put(R.id.nameContainer, 12);
        sViewsWithIds.put(R.id.descriptionEditTextLayout, 13);
        sViewsWithIds.put(R.id.photoPreviewImageView, 14);
        sViewsWithIds.put(R.id.selectedColorsContainer, 15);
        sViewsWithIds.put(R.id.bottomContainer, 16);
        sViewsWithIds.put(R.id.thankYouScreen, 17);
        sViewsWithIds.put(R.id.thankYouTitle, 18);
        sViewsWithIds.put(R.id.thankYouMessage, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener descriptionEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the description field's text changes, through the text watcher attached on
        // the first binding pass; it copies the text into the model and does nothing while no
        // PhotoUploadUIModel is set.
        @Override
        public void onChange() {
            // Inverse of uiModel.description
            java.lang.String uiModelDescription = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionEditText);
            // uiModel != null
            boolean uiModelJavaLangObjectNull = false;
            // Reading the field once into a local makes the null check and the setter call use the
            // same model, even if setPhotoUploadUIModel swaps it in between.
            com.bellatec.viewmodels.datawrapper.PhotoUploadUIModel uiModel = mPhotoUploadUIModel;

            uiModelJavaLangObjectNull = (uiModel) != (null);
            if (uiModelJavaLangObjectNull) {




                uiModel.setDescription(((java.lang.String) (uiModelDescription)));
            }
        }
    };
    /**
     * Fires on each checkbox toggle, through the listener attached on the first pass, and mirrors
     * the checked state into the model when one is set.
     */
    private androidx.databinding.InverseBindingListener termsOfUseCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of uiModel.termsOfUseAccepted
            boolean uiModelTermsOfUseAccepted = termsOfUseCheckbox.isChecked();
            // uiModel != null
            boolean uiModelJavaLangObjectNull = false;
            com.bellatec.viewmodels.datawrapper.PhotoUploadUIModel uiModel = mPhotoUploadUIModel;

            uiModelJavaLangObjectNull = (uiModel) != (null);
            if (uiModelJavaLangObjectNull) {




                uiModel.setTermsOfUseAccepted(((boolean) (uiModelTermsOfUseAccepted)));
            }
        }
    };
    /**
     * Starts with every bit set so that the binding counts as pending until the first
     * executeBindings; the constructor's invalidateAll then narrows this to 0x100.
     */
    private long mDirtyFlags = -1L;

    public ContentPhotoUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 20 slots: the root, the eight views with expressions and the
        // eleven id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ContentPhotoUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observable slots for local field ids 0–3. The casts must follow the base
        // constructor's parameter order; several neighbours share a type, so a swap would still
        // compile and would wire the wrong view.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.bellatec.ui.view.TextInputWithClearButton) bindings[1]
            , (com.bellatec.ui.view.TextInputWithClearButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (com.bellatec.ui.view.TextInputWithClearButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the layout tags on the bound views once mapBindings has located them.
        this.descriptionEditText.setTag(null);
        this.doneButton.setTag(null);
        this.firstNameEditText.setTag(null);
        this.lastInitialEditText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoLocationEditText.setTag(null);
        this.submitButton.setTag(null);
        this.termsOfUseCheckbox.setTag(null);
        this.termsOfUseLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.bellatec.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.bellatec.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.bellatec.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which also attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x100 is part of every mask in executeBindings, so this one bit
        // refreshes every view and wires the listeners on the next pass.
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
        // Returns false for an id that this layout does not declare, so the caller can tell the
        // variable was not applied; an id that matches but has a value of the wrong type fails at
        // the cast.
        boolean variableSet = true;
        if (com.bellatec.BR.photoUploadUIModel == variableId) {
            setPhotoUploadUIModel((com.bellatec.viewmodels.datawrapper.PhotoUploadUIModel) variable);
        }
        else if (com.bellatec.BR.photoUpload == variableId) {
            setPhotoUpload((com.bellatec.PhotoUploadActivity) variable);
        }
        else if (com.bellatec.BR.lastInitialUIModel == variableId) {
            setLastInitialUIModel((com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel) variable);
        }
        else if (com.bellatec.BR.photoLocationUIModel == variableId) {
            setPhotoLocationUIModel((com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel) variable);
        }
        else if (com.bellatec.BR.firstNameUIModel == variableId) {
            setFirstNameUIModel((com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoUploadUIModel(@Nullable com.bellatec.viewmodels.datawrapper.PhotoUploadUIModel PhotoUploadUIModel) {
        // Local id 0 links this model to case 0 of onFieldChange; re-registering replaces any
        // earlier observed model. Flag 0x1 then makes every read of the model repeat on the next
        // pass.
        updateRegistration(0, PhotoUploadUIModel);
        this.mPhotoUploadUIModel = PhotoUploadUIModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.bellatec.BR.photoUploadUIModel);
        super.requestRebind();
    }
    @Override
    public void setPhotoUpload(@Nullable com.bellatec.PhotoUploadActivity PhotoUpload) {
        // The activity is not observed, and its bit 0x10 is in none of the masks in
        // executeBindings, so setting it refreshes no view; click handling reads mPhotoUpload when
        // the click happens.
        this.mPhotoUpload = PhotoUpload;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.bellatec.BR.photoUpload);
        super.requestRebind();
    }
    @Override
    public void setLastInitialUIModel(@Nullable com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel LastInitialUIModel) {
        // Ids 1, 2 and 3 are used by the three clear-button input models, matching cases 1–3 in
        // onFieldChange and flags 0x2, 0x4 and 0x8.
        updateRegistration(1, LastInitialUIModel);
        this.mLastInitialUIModel = LastInitialUIModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.bellatec.BR.lastInitialUIModel);
        super.requestRebind();
    }
    @Override
    public void setPhotoLocationUIModel(@Nullable com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel PhotoLocationUIModel) {
        updateRegistration(2, PhotoLocationUIModel);
        this.mPhotoLocationUIModel = PhotoLocationUIModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.bellatec.BR.photoLocationUIModel);
        super.requestRebind();
    }
    @Override
    public void setFirstNameUIModel(@Nullable com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel FirstNameUIModel) {
        updateRegistration(3, FirstNameUIModel);
        this.mFirstNameUIModel = FirstNameUIModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.bellatec.BR.firstNameUIModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhotoUploadUIModel((com.bellatec.viewmodels.datawrapper.PhotoUploadUIModel) object, fieldId);
            case 1 :
                return onChangeLastInitialUIModel((com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel) object, fieldId);
            case 2 :
                return onChangePhotoLocationUIModel((com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel) object, fieldId);
            case 3 :
                return onChangeFirstNameUIModel((com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoUploadUIModel(com.bellatec.viewmodels.datawrapper.PhotoUploadUIModel PhotoUploadUIModel, int fieldId) {
        // A whole-object change (_all) sets 0x1, which re-reads all three model properties. A
        // change to a single property sets only its own bit, so only the views that depend on it
        // are refreshed. Changes to any other property return false.
        if (fieldId == com.bellatec.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.bellatec.BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == com.bellatec.BR.termsOfUseAccepted) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == com.bellatec.BR.submitButtonEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLastInitialUIModel(com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel LastInitialUIModel, int fieldId) {
        // For the input models only a whole-object change counts; a change to any single property
        // returns false and triggers no rebind.
        if (fieldId == com.bellatec.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhotoLocationUIModel(com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel PhotoLocationUIModel, int fieldId) {
        if (fieldId == com.bellatec.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstNameUIModel(com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel FirstNameUIModel, int fieldId) {
        if (fieldId == com.bellatec.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so a change that arrives during this
        // pass sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when no model is set: the checkbox is unchecked, the submit button
        // is disabled and the description is null.
        boolean uiModelTermsOfUseAccepted = false;
        boolean uiModelSubmitButtonEnabled = false;
        com.bellatec.viewmodels.datawrapper.PhotoUploadUIModel uiModel = mPhotoUploadUIModel;
        java.lang.String uiModelDescription = null;
        com.bellatec.PhotoUploadActivity photoUpload = mPhotoUpload;
        com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel lastInitialUIModel = mLastInitialUIModel;
        com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel photoLocationUIModel = mPhotoLocationUIModel;
        com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel firstNameUIModel = mFirstNameUIModel;

        // The mask 0x141 combines the model (0x1), termsOfUseAccepted (0x40) and the first pass
        // (0x100). For example, a description-only change sets 0x20; since 0x20 & 0x141 is 0, the
        // checkbox is not re-read.
        if ((dirtyFlags & 0x141L) != 0) {

                if (uiModel != null) {
                    // read uiModel.termsOfUseAccepted
                    uiModelTermsOfUseAccepted = uiModel.getTermsOfUseAccepted();
                }
        }
        if ((dirtyFlags & 0x181L) != 0) {

                if (uiModel != null) {
                    // read uiModel.submitButtonEnabled
                    uiModelSubmitButtonEnabled = uiModel.isSubmitButtonEnabled();
                }
        }
        if ((dirtyFlags & 0x121L) != 0) {

                if (uiModel != null) {
                    // read uiModel.description
                    uiModelDescription = uiModel.getDescription();
                }
        }
        // TextViewBindingAdapter.setText leaves the field alone when its content already matches,
        // so the inverse listener writing the same text back does not start an update loop.
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEditText, uiModelDescription);
        }
        // Listeners are wired only on passes that carry 0x100, which means after invalidateAll;
        // later passes skip this block, and the same listener objects are reused each time.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionEditTextandroidTextAttrChanged);
            this.doneButton.setOnClickListener(mCallback14);
            this.submitButton.setOnClickListener(mCallback13);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.termsOfUseCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, termsOfUseCheckboxandroidCheckedAttrChanged);
            this.termsOfUseLabel.setOnClickListener(mCallback12);
        }
        // Each clear-button input gets its model again on the first pass or when its own variable
        // changes; a null model is passed to the view as it is.
        if ((dirtyFlags & 0x108L) != 0) {

            this.firstNameEditText.setUIModel(firstNameUIModel);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            this.lastInitialEditText.setUIModel(lastInitialUIModel);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.photoLocationEditText.setUIModel(photoLocationUIModel);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Enabled state is recomputed on the first pass, on a whole-model change or on a
            // submitButtonEnabled change (mask 0x181).
            this.submitButton.setEnabled(uiModelSubmitButtonEnabled);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.termsOfUseCheckbox, uiModelTermsOfUseAccepted);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.bellatec.PhotoUploadActivity photoUpload = mPhotoUpload;
                // photoUpload != null
                boolean photoUploadJavaLangObjectNull = false;



                photoUploadJavaLangObjectNull = (photoUpload) != (null);
                if (photoUploadJavaLangObjectNull) {


                    photoUpload.termsOfUseLabelClicked();
                }
                break;
            }
            case 2: {
                com.bellatec.PhotoUploadActivity photoUpload = mPhotoUpload;
                // photoUpload != null
                boolean photoUploadJavaLangObjectNull = false;



                photoUploadJavaLangObjectNull = (photoUpload) != (null);
                if (photoUploadJavaLangObjectNull) {


                    photoUpload.submitButtonClicked();
                }
                break;
            }
            case 3: {
                com.bellatec.PhotoUploadActivity photoUpload = mPhotoUpload;
                // photoUpload != null
                boolean photoUploadJavaLangObjectNull = false;



                photoUploadJavaLangObjectNull = (photoUpload) != (null);
                if (photoUploadJavaLangObjectNull) {


                    photoUpload.doneButtonClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): lastInitialUIModel
        flag 2 (0x4L): photoLocationUIModel
        flag 3 (0x8L): firstNameUIModel
        flag 4 (0x10L): photoUpload
        flag 5 (0x20L): uiModel.description
        flag 6 (0x40L): uiModel.termsOfUseAccepted
        flag 7 (0x80L): uiModel.submitButtonEnabled
        flag 8 (0x100L): null
    flag mapping end*/
}
