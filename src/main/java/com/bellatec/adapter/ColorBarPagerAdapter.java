/*
 * Pager adapter whose three pages are built once in the constructor, in the same order as TITLES,
 * and then kept in the base class's pages array. The typed getters cast by index, so they depend
 * on that order.
 */
package com.bellatec.adapter;

import android.app.Activity;

import com.bellatec.R;
import com.bellatec.ui.view.colorbar.ExpertColorsContainerView;
import com.bellatec.ui.view.colorbar.FindColorsView;
import com.bellatec.ui.view.colorbar.MyIdeasView;
import com.bellatec.ui.view.colorbar.MyIdeasView_;
import com.bellatec.viewmodels.ColorPaletteSharedViewModel;

/** The colour bar's three tabs: expert colours and collections, find colours, and My Ideas. */
public class ColorBarPagerAdapter extends ViewPagesAdapter {
    /**
     * Index i of TITLES labels pages[i]; reordering one without the other mislabels the tabs.
     */
    private static final int[] TITLES = {R.string.color_bar_tab_explore, R.string.color_bar_tab_find_colors,
            R.string.color_bar_tab_my_ideas};

    public ColorBarPagerAdapter(Activity activity, ColorPaletteSharedViewModel colorPaletteSharedViewModel) {
        super(activity, TITLES);
        ExpertColorsContainerView expertColorsContainerView = new ExpertColorsContainerView(activity);
        // The shared view model is handed over before the page is stored, so the expert page has
        // it from the start.
        expertColorsContainerView.setColorPaletteSharedViewModel(colorPaletteSharedViewModel);
        pages[0] = expertColorsContainerView;
        pages[1] = new FindColorsView(activity);
        pages[2] = MyIdeasView_.build(activity);
    }

    public ExpertColorsContainerView getExpertColorsContainerView() {
        // These casts hold only while the constructor puts each view type at this index.
        return (ExpertColorsContainerView) pages[0];
    }

    public FindColorsView getFindColorsView() {
        return (FindColorsView) pages[1];
    }

    public MyIdeasView getMyIdeasView() {
        return (MyIdeasView) pages[2];
    }
}
