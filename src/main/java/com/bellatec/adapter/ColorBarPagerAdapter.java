package com.bellatec.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bellatec.R;
import com.bellatec.ui.view.colorbar.ExpertColorsContainerView;
import com.bellatec.ui.view.colorbar.FindColorsView;
import com.bellatec.ui.view.colorbar.MyIdeasView;
import com.bellatec.ui.view.colorbar.MyIdeasView_;
import com.bellatec.viewmodels.ColorPaletteSharedViewModel;

/** The colour bar's three tabs: expert colours and collections, find colours, and My Ideas. */
public class ColorBarPagerAdapter extends PagerAdapter {
    private static final int[] TITLES = {R.string.color_bar_tab_explore, R.string.color_bar_tab_find_colors,
            R.string.color_bar_tab_my_ideas};

    private final Activity activity;
    private final View[] pages;

    public ColorBarPagerAdapter(Activity activity, ColorPaletteSharedViewModel colorPaletteSharedViewModel) {
        this.activity = activity;
        ExpertColorsContainerView expertColorsContainerView = new ExpertColorsContainerView(activity);
        expertColorsContainerView.setColorPaletteSharedViewModel(colorPaletteSharedViewModel);
        pages = new View[]{expertColorsContainerView, new FindColorsView(activity), MyIdeasView_.build(activity)};
    }

    public ExpertColorsContainerView getExpertColorsContainerView() {
        return (ExpertColorsContainerView) pages[0];
    }

    public FindColorsView getFindColorsView() {
        return (FindColorsView) pages[1];
    }

    public MyIdeasView getMyIdeasView() {
        return (MyIdeasView) pages[2];
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.getString(TITLES[position]);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(pages[position]);
        return pages[position];
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
