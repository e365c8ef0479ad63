/*
 * Compound input field that reads hint, input type, IME options, background style, box style and
 * error message from XML attributes. It inflates one of two data-bound layouts, an outlined box or
 * the plain clear-button form, and keeps references to that layout's TextInputLayout and edit
 * text. Edits reach the UI model through two listeners: pressing Done passes the final text, and
 * losing focus after having had it once calls setFocusLost. Callers switch the error text on and
 * off with showErrorState and hideErrorState.
 */
package com.bellatec.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bellatec.R;
import com.bellatec.databinding.ViewInputWithClearButtonBinding;
import com.bellatec.databinding.ViewInputWithClearButtonOutlinedBoxBinding;
import com.bellatec.viewmodels.datawrapper.TextInputWithClearButtonUIModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Custom view for a TextInputLayout with clear button at the end of the input field.
 */
public class TextInputWithClearButton extends RelativeLayout {
    private static final String LOG_TAG = TextInputWithClearButton.class.getName();

    // Used only for InputTextWithClearButton state
    private ViewInputWithClearButtonBinding clearButtonBinding;

    // Used only for InputTextWithClearButton Outlined Box state
    private ViewInputWithClearButtonOutlinedBoxBinding outlinedBoxBinding;

    // Common binding
    private TextInputWithClearButtonUIModel uiModel;

    private TextInputLayout textInputLayout;
    private TextInputEditText inputEditText;
    /**
     * errorMessage holds the XML errorMessage attribute and may be null. defaultErrorMessage is
     * that value or, when it is null, the default_invalid_input_message string.
     */
    private String errorMessage;
    private String defaultErrorMessage;

    /**
     * Flag used to prevent the user from getting an error state before interacting w/ the
     * edit text element.
     */
    private boolean inputReceivedFocus = false;

    /**
     * Inflates no layout, so the bindings, textInputLayout and inputEditText stay unset here. Only
     * the two-argument constructor builds them.
     */
    public TextInputWithClearButton(Context context) {
        super(context);
    }

    public TextInputWithClearButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        String hint;
        int inputType;
        int imeOptions;
        boolean useSolidBackground;
        boolean outlinedBox;

        // Styleable properties
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TextInputWithClearButton, 0, 0);
        try {
            hint = a.getString(R.styleable.TextInputWithClearButton_android_hint);
            // Attributes left out of the XML fall back to TYPE_NULL and IME_NULL, and these values
            // are passed to the edit text as they are.
            inputType = a.getInt(R.styleable.TextInputWithClearButton_android_inputType, InputType.TYPE_NULL);
            imeOptions = a.getInt(R.styleable.TextInputWithClearButton_android_imeOptions, EditorInfo.IME_NULL);
            useSolidBackground = a.getBoolean(R.styleable.TextInputWithClearButton_useSolidBackground, false);
            outlinedBox = a.getBoolean(R.styleable.TextInputWithClearButton_outlinedBox, false);
            errorMessage = a.getString(R.styleable.TextInputWithClearButton_errorMessage);
        }
        finally {
            // Recycled in finally so the TypedArray goes back to the pool even if a read throws.
            // All values have been copied into locals by then.
            a.recycle();
        }

        // Inflate layout
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // The null check only decides whether to inflate at all. Both branches inflate through
        // LayoutInflater.from(context), and each attaches the layout to this view.
        if (inflater != null) {
            if (outlinedBox) {
                outlinedBoxBinding = ViewInputWithClearButtonOutlinedBoxBinding.inflate(LayoutInflater.from(context), this, true);
                textInputLayout = outlinedBoxBinding.textInputLayout;
                inputEditText = outlinedBoxBinding.inputEditText;
                // Raw pixel values, not dp, so the visible padding changes with screen density.
                inputEditText.setPadding(24, 32, 96, 32);
                uiModel = outlinedBoxBinding.getUiModel();
                // The cast requires the view's context to be an AppCompatActivity. Any other
                // context throws ClassCastException while the view is being built.
                outlinedBoxBinding.setLifecycleOwner((AppCompatActivity) context);
            }
            else {
                clearButtonBinding = ViewInputWithClearButtonBinding.inflate(LayoutInflater.from(context), this, true);
                textInputLayout = clearButtonBinding.textInputLayout;
                inputEditText = clearButtonBinding.inputEditText;
                uiModel = clearButtonBinding.getUiModel();
                clearButtonBinding.setLifecycleOwner((AppCompatActivity) context);
            }

            textInputLayout.setHint(hint);
            // With no errorMessage attribute, the no-argument showErrorState shows the
            // default_invalid_input_message string.
            defaultErrorMessage = (errorMessage == null) ?
                    context.getString(R.string.default_invalid_input_message) :
                    errorMessage;

            prepInputEditText(context, inputType, imeOptions, useSolidBackground);
        }
    }

    private void prepInputEditText(Context context, int inputType, int imeOptions,
                                   boolean useSolidBackground) {
        if (useSolidBackground) {
            int margin =
                    context.getResources().getDimensionPixelOffset(R.dimen.activity_margin);
            // Example: with activity_margin at 16px, vertical padding is 12px, left padding 16px
            // and right padding 48px. The background is removed first.
            int verticalPadding = (int) (margin * 0.75);
            inputEditText.setBackground(null);
            inputEditText.setPadding(margin, verticalPadding, margin * 3, verticalPadding);
        }

        // Sets the Input Type defined in the attrs.xml
        inputEditText.setInputType(inputType);
        // Sets the ImeOptions defined in the attrs.xml
        inputEditText.setImeOptions(imeOptions);
        // Sets the action listener during runtime for the ImeOptions defined
        // in the attrs.xml
        inputEditText.setOnEditorActionListener(getOnEditorActionListener());

        // The first focus gain only sets the flag. Every later focus loss reports setFocusLost,
        // while a loss that comes before any gain is ignored.
        inputEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && !inputReceivedFocus) {
                inputReceivedFocus = true;
            }

            if (!hasFocus && inputReceivedFocus) {
                uiModel.setFocusLost();
            }
        });
    }

    private TextView.OnEditorActionListener getOnEditorActionListener() {
        return (v, actionId, event) -> {
            // Only the Done action sends the text to the model. Returning false leaves the event
            // unconsumed, so the default handling for that action still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (uiModel != null) {
                    uiModel.setFinalInput(v.getText().toString());
                }
            }
            return false;
        };
    }

    public TextInputWithClearButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the model on whichever binding was inflated, then keeps it in the field so the focus
     * and editor listeners use the new model.
     */
    public void setUIModel(TextInputWithClearButtonUIModel uiModel) {
        if (outlinedBoxBinding != null) {
            outlinedBoxBinding.setUiModel(uiModel);
        }
        else if (clearButtonBinding != null) {
            clearButtonBinding.setUiModel(uiModel);
        }
        this.uiModel = uiModel;
    }

    public void showErrorState() {
        showErrorState(defaultErrorMessage);
    }

    public void showErrorState(String errorMessage) {
        textInputLayout.setError(errorMessage);
    }

    public void hideErrorState() {
        // Passing null removes the error text from the TextInputLayout.
        textInputLayout.setError(null);
    }

    public TextInputEditText getInputEditText() {
        return inputEditText;
    }
}
