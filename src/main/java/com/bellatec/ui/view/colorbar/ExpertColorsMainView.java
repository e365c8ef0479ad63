/*
 * A scrolling column with, in order: an expert picks header, a preview list of at most three
 * picks, a "see all" row, a colour collections header and one row per category. setData refills
 * the preview and rebuilds the category rows. A category tap reports the category's id and name to
 * the category listener. The "see all" click handler is set from outside through
 * setSeeAllListener.
 */
package com.bellatec.ui.view.colorbar;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bellatec.R;
import com.bellatec.model.color.ExpertPick;
import com.bellatec.model.colorcollections.ColorCollectionCategory;
import com.bellatec.ui.view.listener.ColorCollectionCategoryListener;
import com.bellatec.ui.view.listener.ColorPaletteCoordinatingColorListener;
import com.bellatec.viewmodels.ColorPaletteSharedViewModel;

import java.util.List;

/**
 * The colour bar's first tab: the first expert picks with a "see all" link, then the colour
 * collection categories.
 */
public class ExpertColorsMainView extends ScrollView {
    private static final int PREVIEW_EXPERT_PICKS = 3;

    private final ExpertPicksListView expertPicksListView;
    private final AppCompatTextView seeAllView;
    private final LinearLayout categoriesView;
    /**
     * Read at click time, so it can be set before or after setData.
     */
    private ColorCollectionCategoryListener colorCollectionCategoryListener;
    /**
     * Handed to the picks list only inside setData, so it must be set before setData to reach the
     * chips.
     */
    private ColorPaletteCoordinatingColorListener coordinatingColorListener;

    public ExpertColorsMainView(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(header(context.getString(R.string.expert_picks_label)));
        expertPicksListView = new ExpertPicksListView(context);
        content.addView(expertPicksListView);
        seeAllView = header(context.getString(R.string.see_all_expert_picks));
        content.addView(seeAllView);
        content.addView(header(context.getString(R.string.title_color_collections)));
        categoriesView = new LinearLayout(context);
        categoriesView.setOrientation(LinearLayout.VERTICAL);
        content.addView(categoriesView);
        addView(content);
    }

    /**
     * Builds a padded text row, used for the section headers, the "see all" link and every
     * category row.
     */
    private AppCompatTextView header(CharSequence text) {
        AppCompatTextView view = new AppCompatTextView(getContext());
        int pad = getResources().getDimensionPixelSize(R.dimen.activity_margin_3_4x);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        return view;
    }

    public void setViewModel(ColorPaletteSharedViewModel viewModel) {
        expertPicksListView.setViewModel(viewModel);
    }

    public void setSeeAllListener(View.OnClickListener listener) {
        seeAllView.setOnClickListener(listener);
    }

    public void setColorPaletteCoordinatingColorListener(ColorPaletteCoordinatingColorListener listener) {
        coordinatingColorListener = listener;
    }

    public void setColorCollectionCategoryListener(ColorCollectionCategoryListener listener) {
        colorCollectionCategoryListener = listener;
    }

    public void setData(List<ExpertPick> expertPicks, List<ColorCollectionCategory> categories) {
        // Both lists must be non-null. The preview is the first min(3, size) picks: 5 picks show
        // indices 0 to 2, and 2 picks show both. ExpertPicksListView copies them into its own
        // list.
        expertPicksListView.setExpertPicks(expertPicks.subList(0, Math.min(PREVIEW_EXPERT_PICKS, expertPicks.size())),
                coordinatingColorListener);
        // Old category rows are removed first, so repeated calls do not add duplicate rows.
        categoriesView.removeAllViews();
        for (ColorCollectionCategory category : categories) {
            AppCompatTextView row = header(category.getName());
            row.setOnClickListener(v -> {
                // A tap with no listener set is ignored.
                if (colorCollectionCategoryListener != null) {
                    colorCollectionCategoryListener.onColorCollectionCategoryClick(category.getId(), category.getName());
                }
            });
            categoriesView.addView(row);
        }
    }

    public void refreshData() {
        expertPicksListView.refreshData();
    }
}
