/*
 * Pager adapter that builds its four pages once in the constructor, in TITLES order, and stores
 * them in the base class's pages array. The details, strip and similar-colour pages are wrapped in
 * a ScrollView; the coordinating page is an inflated binding. The fragment serves as listener for
 * the coordinating and strip pages, and the strip and similar views are also kept in fields so the
 * getters return them without unwrapping their ScrollView.
 */
package com.bellatec.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.bellatec.R;
import com.bellatec.databinding.ViewColorPaletteCoordinatingColorsBinding;
import com.bellatec.ui.fragment.ColorPaletteFragment;
import com.bellatec.ui.view.palette.ColorPaletteDetailsTabView;
import com.bellatec.ui.view.palette.ColorPaletteSimilarColorsView;
import com.bellatec.ui.view.palette.ColorPaletteStripsView;
import com.bellatec.ui.view.palette.observables.ColorPaletteTabsObservables;

/**
 * The four colour-details tabs: details, coordinating colours, colour strip and similar colours.
 * The pages are built once and kept, so the fragment can reach the strip and similar views.
 */
public class ColorPaletteDetailsAdapter extends ViewPagesAdapter {
    /**
     * Index i of TITLES labels pages[i].
     */
    private static final int[] TITLES = {R.string.color_details_tab_details, R.string.color_details_tab_coordinating,
            R.string.color_details_tab_strip, R.string.color_details_tab_similar};

    private final ColorPaletteStripsView colorStripsView;
    private final ColorPaletteSimilarColorsView similarColorsView;

    public ColorPaletteDetailsAdapter(Activity activity, ColorPaletteTabsObservables tabsObservables, ColorPaletteFragment fragment) {
        super(activity, TITLES);
        pages[0] = scrolling(new ColorPaletteDetailsTabView(activity, tabsObservables));
        // Inflated with no parent, so the binding's root is not attached to anything until the
        // pager adds it.
        ViewColorPaletteCoordinatingColorsBinding coordinating = ViewColorPaletteCoordinatingColorsBinding.inflate(LayoutInflater.from(activity));
        coordinating.setListener(fragment);
        coordinating.setColorPaletteDetails(tabsObservables);
        pages[1] = coordinating.getRoot();
        colorStripsView = new ColorPaletteStripsView(activity);
        colorStripsView.setColorPaletteStripListener(fragment);
        colorStripsView.setColorPaletteViewObservables(tabsObservables);
        pages[2] = scrolling(colorStripsView);
        // The similar-colours view gets no listener or observables here; it is only reachable
        // afterwards through getSimilarColorsView.
        similarColorsView = new ColorPaletteSimilarColorsView(activity);
        pages[3] = scrolling(similarColorsView);
    }

    /**
     * setFillViewport stretches content shorter than the page to the page's height; uses the
     * activity held by the base class.
     */
    private View scrolling(View content) {
        ScrollView scrollView = new ScrollView(activity);
        scrollView.setFillViewport(true);
        scrollView.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return scrollView;
    }

    public ColorPaletteStripsView getColorStripsView() {
        return colorStripsView;
    }

    public ColorPaletteSimilarColorsView getSimilarColorsView() {
        return similarColorsView;
    }
}
