/*
 * A scrolling wrapper around a single ExpertPicksListView that holds the full list of expert
 * picks; each public method forwards straight to that list.
 */
package com.bellatec.ui.view.colorbar;

import android.content.Context;
import android.widget.ScrollView;

import com.bellatec.model.color.ExpertPick;
import com.bellatec.ui.view.listener.ColorPaletteCoordinatingColorListener;
import com.bellatec.viewmodels.ColorPaletteSharedViewModel;

import java.util.List;

/** Every expert pick ("see all"), scrollable. */
public class ExpertColorsAllExpertPicksView extends ScrollView {
    private final ExpertPicksListView expertPicksListView;

    public ExpertColorsAllExpertPicksView(Context context) {
        super(context);
        expertPicksListView = new ExpertPicksListView(context);
        addView(expertPicksListView);
    }

    public void setViewModel(ColorPaletteSharedViewModel viewModel) {
        // The list reads this view model only when it rebuilds its chips, so set it before
        // setExpertPicks, or call refreshData afterwards, to get correct saved icons.
        expertPicksListView.setViewModel(viewModel);
    }

    public void setExpertPicks(List<ExpertPick> expertPicks, ColorPaletteCoordinatingColorListener listener) {
        expertPicksListView.setExpertPicks(expertPicks, listener);
    }

    public void refreshData() {
        expertPicksListView.refreshData();
    }
}
