/*
 * Lists color collection categories in a RecyclerView and opens a category or a single collection
 * when one is tapped. onCreate injects the view models, binds the layout, and tells the view model
 * whether the intent asked to reset the persisted palette. initViews then configures the list,
 * shows a progress bar, attaches observers and starts the fetch. Scroll position is saved before
 * each navigation and restored in onResume by a round trip through the view model, which emits the
 * state back. The state is kept in a static Bundle, so it outlives this activity instance.
 */
package com.bellatec;

import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellatec.adapter.ColorCollectionsMainAdapter;
import com.bellatec.adapter.ColorCollectionsMainAdapter_;
import com.bellatec.databinding.ActivityColorCollectionsBinding;
import com.bellatec.ui.view.listener.ColorCollectionCategoryListener;
import com.bellatec.ui.view.listener.ColorCollectionListener;
import com.bellatec.utility.ActivityExtensionsKt;
import com.bellatec.utility.Constants;
import com.bellatec.utility.Utility;
import com.bellatec.viewmodels.ColorCollectionsSharedViewModel;
import com.bellatec.viewmodels.ColorCollectionsViewModel;

import java.util.Objects;

import javax.inject.Inject;

public class ColorCollectionsActivity extends BackNavigationActivity
        implements ColorCollectionCategoryListener, ColorCollectionListener {

    /**
     * Static so a new instance of this screen can restore the list position; it is written by the
     * save observer and read in onResume.
     */
    private static Bundle recyclerViewState;

    ActivityColorCollectionsBinding binding;
    RecyclerView mainColorCollectionsRecyclerView;
    ContentLoadingProgressBar progressBar;

    @Inject
    ColorCollectionsViewModel viewModel;

    @Inject
    public ColorCollectionsSharedViewModel colorCollectionsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utility.getAppComponent(this).colorFactory().create(this).inject(this);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_color_collections);
        mainColorCollectionsRecyclerView = binding.contentColorView.mainColorCollectionsRecyclerView;
        progressBar = binding.contentColorView.progressBar;
        // The extra defaults to false when the intent does not carry it.
        viewModel.resetPersistedPalette(ActivityExtensionsKt.getBoolean(getIntent(), Constants.ExtraKeys.SHOULD_RESET_PERSISTED_PALETTE_ID, false));
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hands the stored state to the view model, which emits it on getRestoreRecyclerStateData
        // for the layout manager to apply.
        viewModel.restoreRecyclerStateData(recyclerViewState);
    }

    void initViews() {
        setupToolbar(R.string.title_color_collections);
        LinearLayoutManager mainLayoutManager = new LinearLayoutManager(this);
        DividerItemDecoration itemDecorator = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);

        // requireNonNull makes setup fail at once if the divider drawable cannot be loaded,
        // instead of adding a decoration with no drawable.
        itemDecorator.setDrawable(Objects.requireNonNull(ResourcesCompat.getDrawable(getBaseContext().getResources(), R.drawable.item_decorator_cc, getBaseContext().getTheme())));
        mainColorCollectionsRecyclerView.setLayoutManager(mainLayoutManager);
        // Tells the RecyclerView that changes to its items do not change its own size.
        mainColorCollectionsRecyclerView.setHasFixedSize(true);
        mainColorCollectionsRecyclerView.addItemDecoration(itemDecorator);
        // The progress bar stays visible until the first category list arrives in the observer
        // below; observers are attached before the fetch starts.
        progressBar.show();
        subscribeToData();
        colorCollectionsViewModel.fetchAllColorCollections();
    }

    void subscribeToData() {
        colorCollectionsViewModel.getColorCollectionCategories().observe(this, colorCollectionCategories -> {
            // Each emission builds a new adapter and replaces the old one, with this activity as
            // the listener for both category and collection taps.
            ColorCollectionsMainAdapter adapter = ColorCollectionsMainAdapter_.getInstance_(this);

            adapter.setColorCollectionCategories(colorCollectionCategories);
            adapter.setColorCollectionCategoryListener(this);
            adapter.setColorCollectionListener(this);
            mainColorCollectionsRecyclerView.setAdapter(adapter);
            progressBar.hide();
        });
        colorCollectionsViewModel.getColorCollectionErrorData().observe(this, error -> Utility.alertOK(ColorCollectionsActivity.this, getString(R.string.error_generic_service)));
        colorCollectionsViewModel.startWithIntentData.observe(this, activityIntentData -> ActivityExtensionsKt.startActivityWith(this, activityIntentData));
        this.viewModel.getSaveRecyclerViewStateData().observe(this, recyclerState -> ColorCollectionsActivity.recyclerViewState = recyclerState);
        // Here recyclerViewState is the lambda's emitted value, not the static field, and it is
        // applied to the current layout manager.
        this.viewModel.getRestoreRecyclerStateData().observe(this, recyclerViewState -> Objects.requireNonNull(mainColorCollectionsRecyclerView.getLayoutManager()).onRestoreInstanceState(recyclerViewState));
        this.viewModel.getStartWithIntentData().observe(this, intentData -> ActivityExtensionsKt.startActivityWith(this, intentData));
    }

    @Override
    public void onColorCollectionCategoryClick(final String categoryId, final String categoryName) {
        // The scroll state is captured before navigating, so the list can return to the same
        // position when the user comes back.
        viewModel.saveRecyclerViewState(Objects.requireNonNull(mainColorCollectionsRecyclerView.getLayoutManager()).onSaveInstanceState());
        viewModel.navigateToColorCollectionsByCategory(categoryId, categoryName);
    }

    @Override
    public void onColorCollectionClicked(final String collectionId) {
        viewModel.saveRecyclerViewState(Objects.requireNonNull(mainColorCollectionsRecyclerView.getLayoutManager()).onSaveInstanceState());
        colorCollectionsViewModel.navigateToColorCollectionDetails(collectionId);
    }

    @Override
    protected String getScreenName() {
        return getString(R.string.analytics_screen_name_color_collections);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Lets the view model react to leaving the screen before the activity goes back; the
        // method always reports the navigation as handled.
        viewModel.handleBackPressed();
        super.onBackPressed();
        return true;
    }
}
