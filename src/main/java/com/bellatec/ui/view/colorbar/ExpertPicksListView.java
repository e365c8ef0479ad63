/*
 * A vertical list with one ColorChipsView per expert pick, rebuilt completely on every
 * refreshData. The picks are copied into a private list, and each chip's saved icon comes from the
 * view model's isColorInCurrentPalette. Every chip tap goes to the listener first, then a refresh
 * is posted so the icons show any palette change.
 */
package com.bellatec.ui.view.colorbar;

import android.content.Context;
import android.widget.LinearLayout;

import com.bellatec.R;
import com.bellatec.model.color.ExpertPick;
import com.bellatec.ui.view.listener.ColorPaletteCoordinatingColorListener;
import com.bellatec.viewmodels.ColorPaletteSharedViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Expert picks, one chip row each. A chip tap goes to the listener as a coordinating colour tap
 * (with the chip's view id and no tab observables); the chips' icons are refreshed afterwards.
 */
public class ExpertPicksListView extends LinearLayout {
    /**
     * Own copy: later changes to the caller's list do not show here until setExpertPicks runs
     * again.
     */
    private final List<ExpertPick> expertPicks = new ArrayList<>();
    private ColorPaletteSharedViewModel viewModel;
    private ColorPaletteCoordinatingColorListener listener;

    public ExpertPicksListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setViewModel(ColorPaletteSharedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setExpertPicks(List<ExpertPick> expertPicks, ColorPaletteCoordinatingColorListener listener) {
        this.expertPicks.clear();
        if (expertPicks != null) {
            this.expertPicks.addAll(expertPicks);
        }
        this.listener = listener;
        refreshData();
    }

    public void refreshData() {
        removeAllViews();
        int margin = getResources().getDimensionPixelSize(R.dimen.activity_margin_3_4x);
        for (ExpertPick expertPick : expertPicks) {
            ColorChipsView chips = new ColorChipsView(getContext());
            // The predicate reads viewModel when the chips are built; without a view model every
            // chip shows the not-in-palette icon.
            chips.setColors(expertPick.getColors(),
                    color -> viewModel != null && viewModel.isColorInCurrentPalette(color.getId()),
                    (color, chip) -> {
                        if (listener != null) {
                            listener.onCoordinatingColorTap(color.getId(), chip.getId(), null);
                        }
                        // Posted rather than run at once, so the row being tapped is not removed
                        // while its click is still being dispatched. The refresh gives every chip
                        // a new view id, so the id just passed to the listener matches no chip
                        // afterwards.
                        post(this::refreshData);
                    });
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // For example, a 12 px margin gives 6 px above and below each row, so 12 px between
            // rows.
            params.setMargins(margin, margin / 2, margin, margin / 2);
            addView(chips, params);
        }
    }
}
