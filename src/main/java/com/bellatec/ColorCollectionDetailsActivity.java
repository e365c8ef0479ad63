/*
 * Shows the details of one color collection and lets the user add its colors to, or remove them
 * from, the current palette shown in an embedded palette fragment. onCreate injects the view
 * models, reads the collection id from the intent, and adds the palette fragment. It then attaches
 * observers and finally requests the collection, whose data comes back through LiveData and is
 * bound to the details view. Swatch taps and the fragment's slot callbacks both go through
 * colorPaletteSharedViewModel, which holds the current palette, and slot changes make the details
 * view refresh. colorDetailsExpanded records whether the fragment's details panel is open, so back
 * and up collapse it before leaving.
 */
package com.bellatec;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.bellatec.model.color.Color;
import com.bellatec.model.colorcollections.ColorCollection;
import com.bellatec.model.dictionary.MenuItemType;
import com.bellatec.model.dictionary.OriginType;
import com.bellatec.model.paintcalculator.HelpScreenType;
import com.bellatec.model.palette.PaletteSlot;
import com.bellatec.ui.fragment.ColorPaletteFragment;
import com.bellatec.ui.view.colorcollections.ColorCollectionDetailsView;
import com.bellatec.ui.view.colorwall.LargeSquareColorSwatchView;
import com.bellatec.ui.view.listener.ColorPaletteDetailsExpandedListener;
import com.bellatec.ui.view.listener.ColorPaletteSlotEventsListener;
import com.bellatec.utility.ActivityExtensionsKt;
import com.bellatec.utility.Constants;
import com.bellatec.utility.DialogsKt;
import com.bellatec.utility.ExtensionsKt;
import com.bellatec.utility.FragmentExtensionsKt;
import com.bellatec.utility.Utility;
import com.bellatec.utility.ViewExtensionsKt;
import com.bellatec.utils.StringUtils;
import com.bellatec.viewmodels.ColorCollectionDetailsViewModel;
import com.bellatec.viewmodels.ColorCollectionsSharedViewModel;
import com.bellatec.viewmodels.ColorPaletteSharedViewModel;

import javax.inject.Inject;

public class ColorCollectionDetailsActivity extends PaletteMenuBaseActivity
        implements ColorPaletteDetailsExpandedListener, ColorPaletteSlotEventsListener, LargeSquareColorSwatchView.LargeSquareColorSwatchViewListener {

    private static final String LOG_TAG = ColorCollectionDetailsActivity.class.getCanonicalName();

    private ColorCollectionDetailsView colorCollectionDetailsView;
    private String colorCollectionId;
    private ColorPaletteFragment colorPaletteFragment;
    /**
     * Set only by onDetailsExpanded and onDetailsCollapsed; back and up read it to decide whether
     * to collapse the panel or leave the screen.
     */
    private boolean colorDetailsExpanded = false;

    @Inject
    public ColorPaletteSharedViewModel colorPaletteSharedViewModel;
    @Inject
    public ColorCollectionsSharedViewModel colorCollectionsSharedViewModel;
    @Inject
    public ColorCollectionDetailsViewModel viewModel;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the @Inject fields are used a few lines later when
        // the details view receives colorPaletteSharedViewModel.
        Utility.getAppComponent(this).colorFactory().create(this).inject(this);
        setContentView(R.layout.activity_color_collection_details);
        setupToolbar("");

        super.setHelpScreenType(HelpScreenType.EXPLORE);
        // A missing extra becomes a non-null string, so the fetch call and the analytics logging
        // in addSwatchColor never receive null.
        colorCollectionId = StringUtils.nullToEmpty(getIntent().getStringExtra(Constants.ExtraKeys.COLOR_COLLECTION_ID_KEY));

        colorCollectionDetailsView = findViewById(R.id.colorCollectionDetailsView);
        colorCollectionDetailsView.setColorPaletteSharedViewModel(colorPaletteSharedViewModel);

        // The palette fragment and observers are set up before the fetch, so the collection data
        // has an observer ready when it is delivered.
        setupColorPaletteFragment();
        subscribeToColorCollectionData();
        colorCollectionsSharedViewModel.fetchColorCollectionDetails(colorCollectionId);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Runs after the base class has built the menu, then hides items that do not apply to this
        // screen.
        ViewExtensionsKt.setVisibilityBasedOn(menu, false, R.id.menu_scn, R.id.menu_search, R.id.menu_share_your_love);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        final int itemIds[] = {R.id.menu_clear_all, R.id.menu_save_palette, R.id.menu_share_palette};

        // Palette actions are shown only when the current palette has colors; with no current
        // palette the items keep whatever visibility the base class gave them.
        if (colorPaletteSharedViewModel.getCurrentPalette() != null) {
            ViewExtensionsKt.setVisibilityBasedOn(menu, !colorPaletteSharedViewModel.isPaletteEmpty(), itemIds);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Maps the item id to a MenuItemType for the view model, then still passes the item to
        // super so the base class can handle it too.
        final MenuItemType selectedMenuItemType = MenuItemType.Companion.getFrom(menuItem.getItemId());
        viewModel.handleMenuItemSelected(selectedMenuItemType);

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public boolean detectDeviceRotation() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // While the palette details are expanded, back only collapses them; the activity closes
        // only when they are already collapsed.
        if (colorDetailsExpanded) {
            colorPaletteFragment.collapseDetails(false, null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        if (colorDetailsExpanded) {
            colorPaletteFragment.collapseDetails(false, null);
            // Returns false when up only collapsed the details, and true after it has actually
            // navigated back.
            return false;
        } else {
            super.onBackPressed();
            return true;
        }
    }

    @Override
    public void onDetailsExpanded() {
        colorDetailsExpanded = true;
        // The title is shown only while the details are expanded; collapsing clears it again.
        updateToolbarTitle(R.string.title_color_details);
    }

    @Override
    public void onDetailsCollapsed() {
        colorDetailsExpanded = false;
        updateToolbarTitle("");
    }

    @Override
    public void onColorSlotSelected(int colorId) {
        // n/a
    }

    @Override
    public void onAddSlotIconTap() {
        // n/a
    }

    @Override
    public void onColorRemovedFromSlot(int colorPaletteSlotPos) {
        Log.d(LOG_TAG, "Color removed from slot: " + colorPaletteSlotPos);
        // Refreshes the collection so its swatches' in-palette state matches the palette after a
        // slot is emptied; the null check covers callbacks that arrive before the view is found.
        if (colorCollectionDetailsView != null) {
            colorCollectionDetailsView.refreshData();
        }
    }

    @Override
    public void onColorAddedToNewPalette(int colorId) {
        if (colorCollectionDetailsView != null) {
            colorCollectionDetailsView.refreshData();
        }
    }

    @Override
    public void onKeepExploringColors() {
        if (colorCollectionDetailsView != null) {
            colorCollectionDetailsView.refreshData();
        }
    }

    /**
     * Creates the palette fragment, registers this activity as its listener, adds it to the
     * container, and defers loading the palette to a later pass of the main thread via post.
     */
    private void setupColorPaletteFragment() {
        final ViewGroup container = findViewById(R.id.colorPaletteFragmentContainer);

        colorPaletteFragment = ColorPaletteFragment.newInstance();
        FragmentExtensionsKt.setUpColorPaletteListeners(colorPaletteFragment, this);
        FragmentExtensionsKt.addFragment(getSupportFragmentManager(), container.getId(), colorPaletteFragment);

        container.post(() -> {
            final int colorPaletteId = colorPaletteSharedViewModel.getPersistedPaletteId();

            // A non-negative persisted id reopens that saved palette; otherwise a fresh live
            // palette is created with the SCENE_COLORS origin.
            if (colorPaletteId >= 0) {
                colorPaletteFragment.loadExistingPalette(colorPaletteId, -1);
            } else {
                colorPaletteSharedViewModel.createNewLivePalette(OriginType.SCENE_COLORS);
            }
            // Relies on the branch above having left a current palette, since getCurrentPalette()
            // is dereferenced without a null check.
            viewModel.setPaletteId(colorPaletteSharedViewModel.getCurrentPalette().getId());
        });
    }

    private void subscribeToColorCollectionData() {
        // filterNotNull skips null emissions, so displayColorCollectionDetails only ever receives
        // a real collection.
        ExtensionsKt.filterNotNull(colorCollectionsSharedViewModel.getColorCollectionData()).observe(this, this::displayColorCollectionDetails);
        colorCollectionsSharedViewModel.getColorCollectionErrorData().observe(this, error -> Utility.alertOK(this, getString(R.string.error_generic_service)));
        colorCollectionsSharedViewModel.startActivityWith.observe(this, activityIntentData -> ActivityExtensionsKt.startActivityWith(this, activityIntentData));
        // When a palette is newly saved, its id is passed to the view model, which can prompt the
        // user to view it.
        colorPaletteSharedViewModel.getNewPaletteData().observe(this, newPalette -> viewModel.promptToViewSavedPalette(newPalette.getId()));
        colorPaletteSharedViewModel.getSavedPaletteId().observe(this, this.viewModel::handleSavedPaletteId);
        // The view model emits events that the activity forwards: clearing and renaming go to the
        // shared palette model, and navigation and dialogs go to the UI helpers.
        this.viewModel.getClearPaletteData().observe(this, aVoid -> colorPaletteSharedViewModel.clearCurrentPalette());
        this.viewModel.getStartActivityWith().observe(this, activityIntentData -> ActivityExtensionsKt.startActivityWith(this, activityIntentData));
        this.viewModel.getShowDialogWithModel().observe(this, promptToViewSavedPaletteModel -> DialogsKt.showAlertDialogWith(this, promptToViewSavedPaletteModel));
        this.viewModel.getUpdatePaletteData().observe(this, aVoid -> colorPaletteSharedViewModel.updateCurrentPaletteName());
    }

    private void displayColorCollectionDetails(final ColorCollection colorCollection) {
        if (colorCollectionDetailsView != null) {
            // Passing this as the listener routes the swatches' add and delete taps back to
            // addSwatchColor and deleteSwatchColor.
            colorCollectionDetailsView.bindForColorCollection(colorCollection, this, Constants.ColorType.COLOR_COLLECTION_SCREEN);
        }
    }

    @Override
    protected String getScreenName() {
        return getString(R.string.analytics_screen_name_collection_details);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The palette is persisted when the activity is destroyed, and the next visit reads it
        // back through getPersistedPaletteId.
        colorPaletteSharedViewModel.persistPaletteIfNeeded();
    }

    @Override
    public void addSwatchColor(LargeSquareColorSwatchView view, int position) {
        final Color color = view.getColor();

        // The swatch is marked and its icon switched before the color is handed to the shared
        // model to add, then the addition is logged with this collection's id.
        view.setColorInPalette(true);
        view.toggleColorActionIcon(true);
        colorPaletteSharedViewModel.setColorPaletteWrapperToAdd(color, null, false, null);
        colorPaletteSharedViewModel.logColorData(color, R.string.analytics_event_color_collection_details_add_color, colorCollectionId);
    }

    @Override
    public void deleteSwatchColor(LargeSquareColorSwatchView view, int position) {
        // Looks up the palette slot holding this swatch's color by color id; if the color is not
        // in the palette, nothing changes.
        final PaletteSlot colorPaletteSlot = colorPaletteSharedViewModel.getPaletteSlotFromCurrentPalette(view.getColor().getId());

        if (colorPaletteSlot != null) {
            view.setColorInPalette(false);
            view.toggleColorActionIcon(false);
            // Removal goes by the slot's position in the palette, not by color id.
            colorPaletteSharedViewModel.setRemoveColorPalettePosition(colorPaletteSlot.getPosition());
        }
    }
}
