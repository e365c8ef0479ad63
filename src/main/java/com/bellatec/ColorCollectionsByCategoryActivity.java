/*
 * Lists the colour collections of one category. The category id from the intent drives a fetch on
 * ColorCollectionsSharedViewModel, whose LiveData pushes the list into
 * ColorCollectionsByCategoryView, reports failures as an alert and returns navigation requests as
 * intent data to start. The activity is also the view's click listener, turning each tap into an
 * analytics event followed by a navigation request.
 */
package com.bellatec;

import android.os.Bundle;

import com.bellatec.ui.view.colorcollections.ColorCollectionsByCategoryView;
import com.bellatec.ui.view.listener.ColorCollectionListener;
import com.bellatec.utility.ActivityExtensionsKt;
import com.bellatec.utility.Utility;
import com.bellatec.viewmodels.ColorCollectionsSharedViewModel;

import javax.inject.Inject;

/**
 * The collections of one category (extras COLOR_COLLECTION_CATEGORY_ID_KEY and _NAME_KEY); a tap
 * opens the collection's details.
 */
public class ColorCollectionsByCategoryActivity extends BackNavigationActivity implements ColorCollectionListener {

    @Inject
    public ColorCollectionsSharedViewModel colorCollectionsSharedViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utility.getAppComponent(this).colorFactory().create(this).inject(this);
        setContentView(R.layout.activity_color_collections_by_category);
        setupToolbar(R.string.title_color_collections);
        // setupToolbar has already set the generic title. A category name from the intent replaces
        // it, and a missing name keeps the generic title.
        String categoryName = getIntent().getStringExtra("com.bellatec.COLOR_COLLECTION_CATEGORY_NAME_KEY");
        if (categoryName != null && getSupportActionBar() != null) {
            getSupportActionBar().setTitle(categoryName);
        }
        ColorCollectionsByCategoryView collectionsView = findViewById(R.id.colorCollectionsByCategoryView);
        // The observers are tied to this activity's lifecycle, so a result that arrives while the
        // screen is stopped is delivered when it returns, and none is delivered after destruction.
        colorCollectionsSharedViewModel.getColorCollectionsByCategory().observe(this,
                colorCollections -> collectionsView.setColorCollections(colorCollections, this));
        colorCollectionsSharedViewModel.getColorCollectionErrorData().observe(this,
                error -> Utility.alertOK(this, getString(R.string.error_generic_service)));
        colorCollectionsSharedViewModel.startWithIntentData.observe(this,
                intentData -> ActivityExtensionsKt.startActivityWith(this, intentData));
        // The fetch starts only after all three observers are attached. A missing id extra is
        // passed on as null.
        colorCollectionsSharedViewModel.fetchColorCollectionsByCategory(
                getIntent().getStringExtra("com.bellatec.COLOR_COLLECTION_CATEGORY_ID_KEY"));
    }

    @Override
    public void onColorCollectionClicked(String colorCollectionId) {
        colorCollectionsSharedViewModel.logEventWithParameter(R.string.analytics_event_name_view_color_collection,
                R.string.analytics_parameter_name_color_collection_type, colorCollectionId);
        colorCollectionsSharedViewModel.navigateToColorCollectionDetails(colorCollectionId);
    }

    @Override
    protected String getScreenName() {
        return getString(R.string.analytics_screen_name_color_collections_by_category);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up finishes this screen directly instead of going through onBackPressed as
        // BackNavigationActivity does.
        finish();
        return true;
    }
}
