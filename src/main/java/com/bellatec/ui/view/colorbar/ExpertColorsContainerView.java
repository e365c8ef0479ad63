/*
 * Container for the expert colors panel that shows one content view at a time inside the binding's
 * containerLayout. It starts on the main list and moves forward to all expert picks, a collection
 * category, or a collection's details. It records where it is in currentActiveView so the nested
 * back button can step back one level. Both data setters keep the expert picks and collection
 * categories in shared fields, so each call passes both lists to the main view.
 * setColorPaletteSharedViewModel must be called before the setters and the details switch so the
 * sub-views get a model.
 */
package com.bellatec.ui.view.colorbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bellatec.R;
import com.bellatec.databinding.ViewExpertColorsContainerBinding;
import com.bellatec.model.color.ExpertPick;
import com.bellatec.model.colorcollections.ColorCollection;
import com.bellatec.model.colorcollections.ColorCollectionCategory;
import com.bellatec.ui.view.colorcollections.ColorCollectionDetailsView;
import com.bellatec.ui.view.colorcollections.ColorCollectionsByCategoryView;
import com.bellatec.ui.view.colorwall.LargeSquareColorSwatchView;
import com.bellatec.ui.view.listener.ColorCollectionCategoryListener;
import com.bellatec.ui.view.listener.ColorCollectionListener;
import com.bellatec.ui.view.listener.ColorPaletteCoordinatingColorListener;
import com.bellatec.ui.view.listener.NestedBackButtonListener;
import com.bellatec.utility.Constants;
import com.bellatec.utils.CollectionsUtil;
import com.bellatec.viewmodels.ColorPaletteSharedViewModel;

import java.util.List;

public class ExpertColorsContainerView extends ConstraintLayout
        implements NestedBackButtonListener,
        View.OnClickListener {

    // Tracks the last category title that the user selected to view the paint colors in that category.
    private String lastColorCollectionCategoryTitle;

    // View Model
    private ColorPaletteSharedViewModel colorPaletteSharedViewModel;

    // Main content views
    private ExpertColorsMainView expertColorsMainView;
    /**
     * Created once in initContentViews and reused. switchViews only detaches and reattaches them,
     * so their state is kept between visits.
     */
    private ExpertColorsAllExpertPicksView expertColorsAllExpertPicksView;
    private ColorCollectionsByCategoryView colorCollectionsByCategoryView;
    private ColorCollectionDetailsView colorCollectionDetailsView;

    /**
     * Shared by both data setters. Whichever setter runs last still passes the other's earlier
     * list to the main view.
     */
    private List<ExpertPick> expertPicks;
    private List<ColorCollectionCategory> colorCollectionCategories;

    // Tracks the current view that should be functional when pressing the back button
    private CurrentActiveView currentActiveView;

    private ViewExpertColorsContainerBinding binding;

    public ExpertColorsContainerView(Context context) {
        super(context);
        initViews();
    }

    public ExpertColorsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public void setColorPaletteSharedViewModel(ColorPaletteSharedViewModel colorPaletteSharedViewModel) {
        this.colorPaletteSharedViewModel = colorPaletteSharedViewModel;
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            binding = ViewExpertColorsContainerBinding.inflate(inflater, this, true);
        }

        // Hide space matching nested back button layout
        binding.setHideNestedToolbar(true);
        binding.setNestedBackButtonListener(this);

        // The content views must exist before the main view is added as the first visible child.
        initContentViews();

        binding.containerLayout.addView(expertColorsMainView);
        // Matches the view just added. switchViews relies on this field to name the child it
        // removes.
        currentActiveView = CurrentActiveView.MAIN_RECYCLER_VIEW;
    }

    private void initContentViews() {
        expertColorsMainView = new ExpertColorsMainView(getContext());
        expertColorsAllExpertPicksView = new ExpertColorsAllExpertPicksView(getContext());
        colorCollectionsByCategoryView = new ColorCollectionsByCategoryView(getContext());
        colorCollectionDetailsView = new ColorCollectionDetailsView(getContext());
    }

    public void setExpertPicksData(List<ExpertPick> expertPicks,
                                   ColorPaletteCoordinatingColorListener colorPaletteCoordinatingColorListener) {
        // The categories field is normalized from its own value, not from a parameter, so
        // categories set earlier by setColorCollectionsData are kept.
        this.expertPicks = CollectionsUtil.nullToEmpty(expertPicks);
        this.colorCollectionCategories = CollectionsUtil.nullToEmpty(colorCollectionCategories);

        // Takes whatever model was last set through setColorPaletteSharedViewModel, which is null
        // if that was never called.
        expertColorsMainView.setViewModel(colorPaletteSharedViewModel);
        expertColorsMainView.setSeeAllListener(this);
        expertColorsMainView.setColorPaletteCoordinatingColorListener(colorPaletteCoordinatingColorListener);

        expertColorsAllExpertPicksView.setViewModel(colorPaletteSharedViewModel);

        expertColorsMainView.setData(this.expertPicks, this.colorCollectionCategories);
        expertColorsAllExpertPicksView.setExpertPicks(expertPicks, colorPaletteCoordinatingColorListener);
    }

    public void setColorCollectionsData(List<ColorCollectionCategory> colorCollectionCategories,
                                        ColorCollectionCategoryListener colorCollectionCategoryListener) {
        // Mirrors setExpertPicksData. Earlier expert picks are kept, and the new categories
        // replace the old ones.
        this.expertPicks = CollectionsUtil.nullToEmpty(expertPicks);
        this.colorCollectionCategories = CollectionsUtil.nullToEmpty(colorCollectionCategories);

        expertColorsMainView.setColorCollectionCategoryListener(colorCollectionCategoryListener);
        expertColorsMainView.setData(this.expertPicks, this.colorCollectionCategories);
    }

    public void refreshData() {
        expertColorsMainView.refreshData();
        expertColorsAllExpertPicksView.refreshData();
        colorCollectionDetailsView.refreshData();
    }

    enum CurrentActiveView {
        MAIN_RECYCLER_VIEW,
        ALL_EXPERT_PICKS_VIEW,
        CC_BY_CATEGORY_VIEW,
        CC_DETAILS_VIEW
    }

    @Override
    public void onNestedBackButtonPressed() {
        // Switches the view depending on the previous view to handle the back pressed.
        switch (currentActiveView) {
            case ALL_EXPERT_PICKS_VIEW:
                switchViews(expertColorsAllExpertPicksView, expertColorsMainView, null, true);
                currentActiveView = CurrentActiveView.MAIN_RECYCLER_VIEW;
                break;
            case CC_BY_CATEGORY_VIEW:
                switchViews(colorCollectionsByCategoryView, expertColorsMainView, null, true);
                currentActiveView = CurrentActiveView.MAIN_RECYCLER_VIEW;
                break;
            case CC_DETAILS_VIEW:
                // Details goes back to the category list, whose title is restored from
                // lastColorCollectionCategoryTitle. The toolbar stays visible.
                switchViews(colorCollectionDetailsView, colorCollectionsByCategoryView, lastColorCollectionCategoryTitle, false);
                currentActiveView = CurrentActiveView.CC_BY_CATEGORY_VIEW;
                break;
        }
    }

    /**
     * Registered as the main view's see-all listener, so any click it forwards opens all expert
     * picks with the expert_picks_label title.
     */
    @Override
    public void onClick(View view) {
        switchViews(expertColorsMainView, expertColorsAllExpertPicksView,
                getContext().getResources().getString(R.string.expert_picks_label), false);
        currentActiveView = CurrentActiveView.ALL_EXPERT_PICKS_VIEW;
    }

    public void switchToColorCollectionsByCategory(String categoryTitle, List<ColorCollection> colorCollections,
                                                   ColorCollectionListener onColorCollectionItemClick) {
        // Saved before switching so a later back press from the details view can show the same
        // title again.
        lastColorCollectionCategoryTitle = categoryTitle;
        colorCollectionsByCategoryView.setColorCollections(colorCollections, onColorCollectionItemClick);
        switchViews(expertColorsMainView, colorCollectionsByCategoryView, lastColorCollectionCategoryTitle, false);
        currentActiveView = CurrentActiveView.CC_BY_CATEGORY_VIEW;
    }

    public void switchToColorCollectionDetails(ColorCollection colorCollection,
                                               LargeSquareColorSwatchView.LargeSquareColorSwatchViewListener colorPopUpListener) {
        // The model is set again on every call, before binding, so the details view always uses
        // the current shared model.
        colorCollectionDetailsView.setColorPaletteSharedViewModel(colorPaletteSharedViewModel);
        colorCollectionDetailsView.bindForColorCollection(colorCollection, colorPopUpListener, Constants.ColorType.COLOR_COLLECTION_WIDGET);
        // The details view is shown with an empty toolbar title, but the toolbar space stays
        // visible.
        switchViews(colorCollectionsByCategoryView, colorCollectionDetailsView, "", false);
        currentActiveView = CurrentActiveView.CC_DETAILS_VIEW;
    }

    /**
     * The toolbar flag and title are set first, then the children are swapped. viewToHide must be
     * the current child, as tracked by currentActiveView. Otherwise the removal does nothing, and
     * adding a view that already has a parent throws IllegalStateException.
     */
    private void switchViews(View viewToHide, View viewToShow, String title, boolean hideToolbarSpace) {
        binding.setHideNestedToolbar(hideToolbarSpace);
        binding.setNestedToolbarTitle(title);
        binding.containerLayout.removeView(viewToHide);
        binding.containerLayout.addView(viewToShow);
    }

}
