/*
 * Abstract binding for the activity_intro_ar_video layout that exposes three views as final public
 * fields: a start button, an instruction text and a video view. A subclass constructor fills those
 * fields. Each static factory ends in ViewDataBinding.inflateInternal or bind with that one layout
 * id and casts the result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take a
 * component.
 */
package com.bellatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the AR tutorial video screen; the included toolbar is bound by the
 * implementation, the other fields are views looked up by id.
 */
public abstract class ActivityIntroArVideoBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton ctaStartPaintingButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView instructionsText;
    @NonNull
    public final android.widget.VideoView videoView;

    /**
     * Receives views the subclass has already found. _localFieldCount goes to ViewDataBinding
     * unchanged, and the three fields are final, so they are set only here.
     */
    protected ActivityIntroArVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton ctaStartPaintingButton
        , androidx.appcompat.widget.AppCompatTextView instructionsText
        , android.widget.VideoView videoView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaStartPaintingButton = ctaStartPaintingButton;
        this.instructionsText = instructionsText;
        this.videoView = videoView;
    }

    @NonNull
    public static ActivityIntroArVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the app-wide default component, which may be null
        // if none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntroArVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast holds only when the layout resource is bound to this class or a subclass of it.
        return (ActivityIntroArVideoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.bellatec.R.layout.activity_intro_ar_video, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntroArVideoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntroArVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated view is not added to any
        // parent.
        return (ActivityIntroArVideoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.bellatec.R.layout.activity_intro_ar_video, null, false, component);
    }

    @NonNull
    public static ActivityIntroArVideoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntroArVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated view of this layout instead of inflating a new one.
        return (ActivityIntroArVideoBinding)bind(component, view, com.bellatec.R.layout.activity_intro_ar_video);
    }
}
