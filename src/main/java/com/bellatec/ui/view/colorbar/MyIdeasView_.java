/*
 * Subclass of MyIdeasView that inflates view_my_ideas into itself once. After inflating, it looks
 * up the saved items list and the empty state views and assigns them to the parent's fields, then
 * calls initViews. In init_ the instance registers itself on its own notifier, so the lookup runs
 * when onFinishInflate fires that notifier. build creates an instance in code and forces the
 * inflation.
 */
package com.bellatec.ui.view.colorbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bellatec.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyIdeasView_ extends MyIdeasView
        implements HasViews, OnViewChangedListener {

    /**
     * Keeps the layout from being inflated again, and the lookup from running again, if
     * onFinishInflate is called more than once.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MyIdeasView_(Context context) {
        super(context);
        init_();
    }

    public MyIdeasView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static MyIdeasView build(Context context) {
        MyIdeasView_ instance = new MyIdeasView_(context);
        // Code-created instances get no framework onFinishInflate, so this call inflates the
        // layout and fills the view fields.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_my_ideas, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registers this instance while its own notifier is current, then restores the previous
        // notifier.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static MyIdeasView build(Context context, AttributeSet attrs) {
        MyIdeasView_ instance = new MyIdeasView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs after inflation, so these ids resolve within the layout just inflated. initViews
        // runs last, once all three fields are assigned.
        savedItemsRecyclerView = (RecyclerView) hasViews.internalFindViewById(R.id.savedItemsRecyclerView);
        emptyStateTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.emptyStateTextView);
        emptyStateContainer = (LinearLayout) hasViews.internalFindViewById(R.id.emptyStateContainer);

        initViews();
    }
}
