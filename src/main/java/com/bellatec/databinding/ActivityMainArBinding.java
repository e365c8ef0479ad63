/*
 * Declares the typed binding for the activity_main_ar layout, exposing forty-one view references
 * as public final fields that the protected constructor fills once from its arguments. The layout
 * has no bindable variables, so the class only gives typed access to views, among them a
 * GLSurfaceView, a SeekBar, a checkbox and several layout containers. Static inflate and bind
 * helpers pass the layout id to the data binding library and cast the instance it returns. Callers
 * attach listeners and drive the views themselves; nothing in this class reacts to them.
 */
package com.bellatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so an instance comes from the library through inflate or bind and never from new.
 */
public abstract class ActivityMainArBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView FPSView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView LightingView;
    @NonNull
    public final android.widget.LinearLayout actionViewHolders;
    /**
     * Nothing in this class observes the checkbox; its checked state is read and set by caller
     * code.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox anchorCheckbox;
    @NonNull
    public final android.widget.FrameLayout anchorScreens;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView anchorText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView blurred;
    /**
     * Typed as a plain View, so anything beyond the View methods needs a cast by the caller.
     */
    @NonNull
    public final View cameraFrame;
    @NonNull
    public final android.widget.LinearLayout captureLinear;
    /**
     * Like the other FrameLayout fields, this is only a reference; adding children or fragments to
     * it happens in caller code.
     */
    @NonNull
    public final android.widget.FrameLayout colorBarFragmentContainer;
    @NonNull
    public final android.widget.FrameLayout colorPaletteFragmentContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView dot1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView dot2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView dot3;
    @NonNull
    public final android.widget.LinearLayout dotLayout;
    @NonNull
    public final android.widget.RelativeLayout fakePalatte;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView gradientBackground;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout hintCoordinatorLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView hintImage;
    @NonNull
    public final android.widget.LinearLayout hintLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView img;
    @NonNull
    public final android.widget.LinearLayout instructionOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView instructionOneText;
    @NonNull
    public final android.widget.LinearLayout instructionThree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView instructionThreeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView instructionThreeText2;
    @NonNull
    public final android.widget.FrameLayout parentFrameLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView resetImagview;
    @NonNull
    public final android.widget.LinearLayout resetLinear;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView saveImagview;
    /**
     * A platform SeekBar; any progress listener is attached by caller code, and this class adds
     * none.
     */
    @NonNull
    public final android.widget.SeekBar seekBar;
    @NonNull
    public final android.widget.LinearLayout seekBarLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView seekBarTextView;
    @NonNull
    public final android.widget.LinearLayout selectColorsContainer;
    @NonNull
    public final android.widget.TextView subTextSelectColor;
    /**
     * GLSurfaceView needs a renderer set before it is shown and expects its owner to forward
     * onPause and onResume; this binding does neither and only holds the reference.
     */
    @NonNull
    public final android.opengl.GLSurfaceView surfaceview;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView tapWallImg;
    @NonNull
    public final android.widget.TextView textSelectColor;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView undoIV;
    @NonNull
    public final android.widget.LinearLayout undoLinear;

    /**
     * The parameters are positional and many share a type, such as the runs of AppCompatTextView
     * and AppCompatImageView. Swapping two arguments of the same type still compiles but wires
     * each field to the wrong view, so the order must stay in step with the field list and with
     * any subclass that calls this.
     */
    protected ActivityMainArBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView FPSView
        , androidx.appcompat.widget.AppCompatTextView LightingView
        , android.widget.LinearLayout actionViewHolders
        , androidx.appcompat.widget.AppCompatCheckBox anchorCheckbox
        , android.widget.FrameLayout anchorScreens
        , androidx.appcompat.widget.AppCompatTextView anchorText
        , androidx.appcompat.widget.AppCompatImageView blurred
        , View cameraFrame
        , android.widget.LinearLayout captureLinear
        , android.widget.FrameLayout colorBarFragmentContainer
        , android.widget.FrameLayout colorPaletteFragmentContainer
        , androidx.appcompat.widget.AppCompatImageView dot1
        , androidx.appcompat.widget.AppCompatImageView dot2
        , androidx.appcompat.widget.AppCompatImageView dot3
        , android.widget.LinearLayout dotLayout
        , android.widget.RelativeLayout fakePalatte
        , androidx.appcompat.widget.AppCompatImageView gradientBackground
        , androidx.coordinatorlayout.widget.CoordinatorLayout hintCoordinatorLayout
        , androidx.appcompat.widget.AppCompatImageView hintImage
        , android.widget.LinearLayout hintLayout
        , androidx.appcompat.widget.AppCompatTextView hintText
        , androidx.appcompat.widget.AppCompatImageView img
        , android.widget.LinearLayout instructionOne
        , androidx.appcompat.widget.AppCompatTextView instructionOneText
        , android.widget.LinearLayout instructionThree
        , androidx.appcompat.widget.AppCompatTextView instructionThreeText
        , androidx.appcompat.widget.AppCompatTextView instructionThreeText2
        , android.widget.FrameLayout parentFrameLayout
        , androidx.appcompat.widget.AppCompatImageView resetImagview
        , android.widget.LinearLayout resetLinear
        , androidx.appcompat.widget.AppCompatImageView saveImagview
        , android.widget.SeekBar seekBar
        , android.widget.LinearLayout seekBarLayout
        , androidx.appcompat.widget.AppCompatTextView seekBarTextView
        , android.widget.LinearLayout selectColorsContainer
        , android.widget.TextView subTextSelectColor
        , android.opengl.GLSurfaceView surfaceview
        , androidx.appcompat.widget.AppCompatImageView tapWallImg
        , android.widget.TextView textSelectColor
        , androidx.appcompat.widget.AppCompatImageView undoIV
        , android.widget.LinearLayout undoLinear
        ) {
        // The local field count goes to ViewDataBinding unchanged; each view assignment below then
        // runs exactly once, because the fields are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.FPSView = FPSView;
        this.LightingView = LightingView;
        this.actionViewHolders = actionViewHolders;
        this.anchorCheckbox = anchorCheckbox;
        this.anchorScreens = anchorScreens;
        this.anchorText = anchorText;
        this.blurred = blurred;
        this.cameraFrame = cameraFrame;
        this.captureLinear = captureLinear;
        this.colorBarFragmentContainer = colorBarFragmentContainer;
        this.colorPaletteFragmentContainer = colorPaletteFragmentContainer;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.dotLayout = dotLayout;
        this.fakePalatte = fakePalatte;
        this.gradientBackground = gradientBackground;
        this.hintCoordinatorLayout = hintCoordinatorLayout;
        this.hintImage = hintImage;
        this.hintLayout = hintLayout;
        this.hintText = hintText;
        this.img = img;
        this.instructionOne = instructionOne;
        this.instructionOneText = instructionOneText;
        this.instructionThree = instructionThree;
        this.instructionThreeText = instructionThreeText;
        this.instructionThreeText2 = instructionThreeText2;
        this.parentFrameLayout = parentFrameLayout;
        this.resetImagview = resetImagview;
        this.resetLinear = resetLinear;
        this.saveImagview = saveImagview;
        this.seekBar = seekBar;
        this.seekBarLayout = seekBarLayout;
        this.seekBarTextView = seekBarTextView;
        this.selectColorsContainer = selectColorsContainer;
        this.subTextSelectColor = subTextSelectColor;
        this.surfaceview = surfaceview;
        this.tapWallImg = tapWallImg;
        this.textSelectColor = textSelectColor;
        this.undoIV = undoIV;
        this.undoLinear = undoLinear;
    }

    @NonNull
    public static ActivityMainArBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; with attachToRoot true the inflated
        // tree is added to root, otherwise root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that takes an explicit component; inflateInternal inflates activity_main_ar and
     * returns the binding the library built for it.
     */
    @Deprecated
    @NonNull
    public static ActivityMainArBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityMainArBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.bellatec.R.layout.activity_main_ar, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainArBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root view gets no parent layout parameters and the
        // caller must add it to a window or container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainArBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMainArBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.bellatec.R.layout.activity_main_ar, null, false, component);
    }

    @NonNull
    public static ActivityMainArBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainArBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of an activity_main_ar layout.
        return (ActivityMainArBinding)bind(component, view, com.bellatec.R.layout.activity_main_ar);
    }
}
