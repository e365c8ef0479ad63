/*
 * Pager adapter whose pages are views held in the pages array, one per title resource, and
 * subclasses fill that array. instantiateItem adds the stored view to the pager, and destroyItem
 * only detaches it. A page therefore keeps its view and state when it scrolls out of range.
 */
package com.bellatec.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/** A pager over views that are built once and kept, each page titled by a string resource. */
public abstract class ViewPagesAdapter extends PagerAdapter {
    protected final Activity activity;
    protected final View[] pages;
    private final int[] titles;

    protected ViewPagesAdapter(Activity activity, int[] titles) {
        this.activity = activity;
        this.titles = titles;
        // The number of titles fixes the page count, and each slot must hold a view before the
        // pager asks for that page.
        this.pages = new View[titles.length];
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.getString(titles[position]);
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
        // Each page object is its own view, so an identity comparison matches them.
        return view == object;
    }
}
