/*
 * Subclass of ColorCardOutlineView that inflates the view_sw_color_card_outline layout into itself
 * the first time onFinishInflate runs, then fires its own view-changed notifier. Views declared in
 * XML get that call from the framework after inflation. Views created in code should come from
 * build, which makes the call itself.
 */
package com.bellatec.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.bellatec.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ColorCardOutlineView_ extends ColorCardOutlineView
        implements HasViews {

    /**
     * Guards against inflating twice when onFinishInflate runs more than once on the same
     * instance, for example from build and again from a later caller.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ColorCardOutlineView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static ColorCardOutlineView build(Context context, AttributeSet attrs) {
        ColorCardOutlineView_ instance = new ColorCardOutlineView_(context, attrs);
        // A view created in code is not inflated from XML, so the framework never calls
        // onFinishInflate; this call inflates the child layout.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_sw_color_card_outline, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this instance's notifier the current one for a moment, then puts the previous
        // notifier back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }
}
