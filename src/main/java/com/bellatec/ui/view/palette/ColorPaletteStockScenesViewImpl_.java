/*
 * Subclass that inflates the scenes layout into itself and fills the parent's view fields. The
 * constructors register this view as a listener on its own OnViewChangedNotifier. onFinishInflate
 * inflates the layout once and then notifies that notifier, which calls onViewChanged to look up
 * the child views and run bindScenes(). The build methods call onFinishInflate directly, so a view
 * created in code is inflated too.
 */
package com.bellatec.ui.view.palette;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.bellatec.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Inflates view_color_palette_stock_scenes once and binds its child views.
 */
public final class ColorPaletteStockScenesViewImpl_ extends ColorPaletteStockScenesViewImpl
        implements HasViews, OnViewChangedListener {

    /**
     * Keeps onFinishInflate from inflating the layout a second time if it runs again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ColorPaletteStockScenesViewImpl_(Context context) {
        super(context);
        init_();
    }

    public ColorPaletteStockScenesViewImpl_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static ColorPaletteStockScenesViewImpl build(Context context) {
        ColorPaletteStockScenesViewImpl_ instance = new ColorPaletteStockScenesViewImpl_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static ColorPaletteStockScenesViewImpl build(Context context, AttributeSet attrs) {
        ColorPaletteStockScenesViewImpl_ instance = new ColorPaletteStockScenesViewImpl_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_color_palette_stock_scenes, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to whichever notifier is current, so this view's own notifier is
        // swapped in for the call and the previous one is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        potteryBarn = hasViews.internalFindViewById(R.id.potteryBarn);
        interiorScene = hasViews.internalFindViewById(R.id.interiorScene);
        interiorSceneWall = hasViews.internalFindViewById(R.id.interiorSceneWall);
        exteriorScene = hasViews.internalFindViewById(R.id.exteriorScene);
        exteriorSceneWall = hasViews.internalFindViewById(R.id.exteriorSceneWall);
        // The fields were null until now, so the scenes are bound here in case observables were
        // set earlier.
        bindScenes();
    }
}
