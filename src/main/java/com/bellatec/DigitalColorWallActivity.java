/*
 * Runs the colour wall screen from DigitalColorWallViewModel events, while
 * ColorPaletteSharedViewModel owns the palette being built. onCreate maps each wall type to its
 * GridView and each wall group to its container, wires the two selectors, adds
 * ColorPaletteFragment, subscribes to every LiveData and then fetches every wall. Each wall's
 * sections become a SectionAdapter whose swatch taps go to the view model, which answers with the
 * swatch id. That id is looked up in Realm and toggled in or out of the palette. Palette edits set
 * paletteChanged and refresh the menu, and the flag decides whether leaving asks to save.
 */
package com.bellatec;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bellatec.adapter.ColorWallCollectionSelectorAdapter;
import com.bellatec.adapter.ColorWallFamilySelectorAdapter;
import com.bellatec.databinding.ContentDigitalColorWallBinding;
import com.bellatec.model.color.Color;
import com.bellatec.model.color.ColorWallSection;
import com.bellatec.model.dictionary.ColorWallType;
import com.bellatec.model.dictionary.MenuItemType;
import com.bellatec.model.dictionary.OriginType;
import com.bellatec.model.paintcalculator.HelpScreenType;
import com.bellatec.model.palette.PaletteSlot;
import com.bellatec.ui.fragment.ColorPaletteFragment;
import com.bellatec.ui.fragment.SearchColorsFragment;
import com.bellatec.ui.view.colorwall.ColorWallSwatchView;
import com.bellatec.ui.view.colorwall.ZoomView;
import com.bellatec.ui.view.listener.ColorPaletteDetailsExpandedListener;
import com.bellatec.ui.view.listener.ColorPaletteSlotEventsListener;
import com.bellatec.ui.view.palette.ColorPaletteSlotView;
import com.bellatec.utility.ActivityExtensionsKt;
import com.bellatec.utility.DialogsKt;
import com.bellatec.utility.FragmentExtensionsKt;
import com.bellatec.utility.Utility;
import com.bellatec.utility.ViewExtensionsKt;
import com.bellatec.viewmodels.ColorPaletteSharedViewModel;
import com.bellatec.viewmodels.DigitalColorWallViewModel;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.realm.Realm;
import io.realm.Sort;

/**
 * The digital colour wall: pick a wall, browse and zoom its strips, tap swatches into the live palette.
 * Turning the phone to landscape opens the in-store finder for the palette's colours.
 */
public class DigitalColorWallActivity extends PaletteMenuBaseActivity
        implements ColorPaletteDetailsExpandedListener, ColorPaletteSlotEventsListener, ZoomView.Listener {

    /**
     * onActivityResult matches these request codes. REQUEST_SCAN results go to the scan handler,
     * REQUEST_STORE results go to the store handler, and any other code is ignored.
     */
    private static final int REQUEST_SCAN = 1009;
    private static final int REQUEST_STORE = 1008;

    @Inject
    public DigitalColorWallViewModel viewModel;
    /**
     * Holds the palette state. The search fragment opened from the toolbar gets this same
     * instance, so colours it adds land in the palette shown here.
     */
    @Inject
    public ColorPaletteSharedViewModel colorPaletteSharedViewModel;

    private ContentDigitalColorWallBinding binding;
    /**
     * Created in setupColorPaletteFragment during onCreate. Back handling and the landscape switch
     * call into it afterwards.
     */
    private ColorPaletteFragment colorPaletteFragment;
    /**
     * Set and cleared by the fragment's expand and collapse callbacks. While it is true, back
     * collapses the details instead of leaving.
     */
    private boolean colorDetailsExpanded = false;
    /**
     * True after any palette edit and false again once the palette is saved. onBackPressed passes
     * it on to decide whether to prompt.
     */
    private boolean paletteChanged = false;
    /**
     * Null until onCreateOptionsMenu runs. onPaletteChanged uses it to refresh item visibility in
     * place.
     */
    private Menu menu;
    /**
     * The last wall chosen in the selector. Its enum name is sent when the phone turns to
     * landscape.
     */
    private ColorWallType currentWallType = ColorWallType.MAIN_COLOR_WALL;
    /**
     * An EnumMap iterates keys in enum declaration order, so subscribing and fetching follow that
     * order. mapWalls puts 20 wall types here.
     */
    private final Map<ColorWallType, GridView> grids = new EnumMap<>(ColorWallType.class);
    /**
     * Keyed by five types only, one per ZoomView container. showWall shows the container whose key
     * equals the chosen type.
     */
    private final Map<ColorWallType, View> wallContainers = new EnumMap<>(ColorWallType.class);

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utility.getAppComponent(this).colorFactory().create(this).inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.content_digital_color_wall);
        // A lifecycle owner lets LiveData used in the layout's expressions update the views;
        // without it they would keep their first values.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        setupToolbar(R.string.title_digital_color_wall);
        super.setHelpScreenType(HelpScreenType.EXPLORE);

        // mapWalls must run first because subscribe and the fetch loop both iterate grids. An
        // empty map would mean no observers and no fetches.
        mapWalls();
        setupSelectors();
        setupColorPaletteFragment();
        subscribe();
        // One fetch runs per mapped type, 20 in all. Each result arrives through the observer that
        // subscribe attached to that type.
        for (ColorWallType type : grids.keySet()) {
            viewModel.fetchColorWall(type);
        }
    }

    /**
     * Every ZoomView reports zoom changes to onZoomLevelChanged. The group types EDE and
     * LIVING_WELL name containers but have no grid, so they are never fetched.
     */
    private void mapWalls() {
        ContentDigitalColorWallBinding b = binding;
        grids.put(ColorWallType.MAIN_COLOR_WALL, b.colorWallGridView);
        grids.put(ColorWallType.HISTORIC_INTERIOR, b.interiorHistoricColorWallGridView);
        grids.put(ColorWallType.HISTORIC_EXTERIOR, b.exteriorHistoricColorWallGridView);
        grids.put(ColorWallType.TIMELESS, b.timelessColorWallGridView);
        grids.put(ColorWallType.EDE_CLASSIC_COLLECTED, b.edeClassicCollectedColorWallGridView);
        grids.put(ColorWallType.EDE_FORM_FUNCTION, b.edeFormFunctionColorWallGridView);
        grids.put(ColorWallType.EDE_MINIMAL_MODERN, b.edeMinimalModernColorWallGridView);
        grids.put(ColorWallType.EDE_RUSTIC_REFINED, b.edeRusticRefinedColorWallGridView);
        grids.put(ColorWallType.EDE_WARM_WELCOMING, b.edeWarmWelcomingColorWallGridView);
        grids.put(ColorWallType.LIVING_WELL_BALANCE, b.livingWellBalanceColorWallGridView);
        grids.put(ColorWallType.LIVING_WELL_BREATHE, b.livingWellBreatheColorWallGridView);
        grids.put(ColorWallType.LIVING_WELL_CENTER, b.livingWellCenterColorWallGridView);
        grids.put(ColorWallType.LIVING_WELL_CREATE, b.livingWellCreateColorWallGridView);
        grids.put(ColorWallType.LIVING_WELL_FOCUS, b.livingWellFocusColorWallGridView);
        grids.put(ColorWallType.LIVING_WELL_INSPIRE, b.livingWellInspireColorWallGridView);
        grids.put(ColorWallType.LIVING_WELL_RECHARGE, b.livingWellRechargeColorWallGridView);
        grids.put(ColorWallType.LIVING_WELL_REFLECT, b.livingWellReflectColorWallGridView);
        grids.put(ColorWallType.LIVING_WELL_RENEW, b.livingWellRenewColorWallGridView);
        grids.put(ColorWallType.LIVING_WELL_UNPLUG, b.livingWellUnplugColorWallGridView);
        grids.put(ColorWallType.LIVING_WELL_UNWIND, b.livingWellUnwindColorWallGridView);
        wallContainers.put(ColorWallType.MAIN_COLOR_WALL, b.mainColorWallContainer);
        wallContainers.put(ColorWallType.HISTORIC_INTERIOR, b.historicColorWallContainer);
        wallContainers.put(ColorWallType.TIMELESS, b.timelessColorWallContainer);
        wallContainers.put(ColorWallType.EDE, b.edeColorWallContainer);
        wallContainers.put(ColorWallType.LIVING_WELL, b.livingWellColorWallContainer);
        for (ZoomView zoomView : new ZoomView[]{b.mainColorWall, b.historicColorWall, b.timelessColorWall, b.edeColorWall, b.livingWellColorWall}) {
            zoomView.setListener(this);
        }
    }

    private void setupSelectors() {
        binding.colorWallSelector.setAdapter(viewModel.getColorWallAdapter());
        // setOnPositionChanged takes a Kotlin function returning Unit, so the Java lambda has to
        // return Unit.INSTANCE. The cast requires the view model's adapter to be a
        // ColorWallCollectionSelectorAdapter; any other type throws ClassCastException here.
        ViewExtensionsKt.setOnPositionChanged(binding.colorWallSelector, position -> {
            showWall(((ColorWallCollectionSelectorAdapter) viewModel.getColorWallAdapter()).getWallType(position));
            return kotlin.Unit.INSTANCE;
        });
        binding.colorFamilySelector.setAdapter(viewModel.getColorFamilyAdapter());
        ViewExtensionsKt.setOnPositionChanged(binding.colorFamilySelector, position -> {
            scrollMainWallToFamily(position);
            return kotlin.Unit.INSTANCE;
        });
    }

    private void showWall(ColorWallType category) {
        // The wall type is remembered before the views change, so a later rotation reports this
        // wall.
        currentWallType = category;
        for (Map.Entry<ColorWallType, View> entry : wallContainers.entrySet()) {
            entry.getValue().setVisibility(entry.getKey() == category ? View.VISIBLE : View.GONE);
        }
        // Only the main wall is scrolled by family, so the family selector is hidden for every
        // other wall.
        binding.colorFamilySelector.setVisibility(category == ColorWallType.MAIN_COLOR_WALL ? View.VISIBLE : View.GONE);
    }

    /**
     * Scrolls to the row of the first strip that holds a colour of the family. Example: with 8
     * columns and the first match in strip 19, the row is 19 / 8 = 2, and with rows 300 px tall
     * the wall scrolls to y = 600. Row height comes from the first visible grid child, so with no
     * child laid out it is 0 and the scroll goes to the top. A position of 0 or below, no adapter
     * yet, or no matching colour leaves the wall where it is.
     */
    private void scrollMainWallToFamily(int family) {
        SectionAdapter adapter = (SectionAdapter) binding.colorWallGridView.getAdapter();
        if (family <= 0 || adapter == null) {
            return;
        }
        ColorWallFamilySelectorAdapter families = (ColorWallFamilySelectorAdapter) viewModel.getColorFamilyAdapter();
        for (int i = 0; i < adapter.strips.size(); i++) {
            for (Color color : adapter.strips.get(i)) {
                if (families.familyOf(color) == family) {
                    View first = binding.colorWallGridView.getChildAt(0);
                    int rowHeight = first == null ? 0 : first.getHeight();
                    // The scroll is applied to the ZoomView around the grid, not to the grid
                    // itself.
                    binding.mainColorWall.smoothScrollTo(0, (i / binding.colorWallGridView.getNumColumns()) * rowHeight);
                    return;
                }
            }
        }
    }

    private void subscribe() {
        for (Map.Entry<ColorWallType, GridView> entry : grids.entrySet()) {
            final ColorWallType type = entry.getKey();
            final GridView grid = entry.getValue();
            // Every emission replaces the grid's adapter with a new SectionAdapter, which reloads
            // the strips from Realm.
            viewModel.getColorWallObservable(type).observe(this, sections -> {
                grid.setAdapter(new SectionAdapter(type, sections));
                // Only the main wall's arrival hides the loading indicator; the other walls load
                // behind it.
                if (type == ColorWallType.MAIN_COLOR_WALL) {
                    binding.exploreColorLoading.setVisibility(View.GONE);
                }
            });
        }
        // The view model answers a swatch tap with the swatch id. The colour is re-read from Realm
        // and then toggled.
        viewModel.getSelectedColorWallSectionWrapper().observe(this, wrapper -> toggleColor(findColor(wrapper.getSwatchId())));
        viewModel.getStartActivityWith().observe(this, data -> ActivityExtensionsKt.startActivityWith(this, data));
        viewModel.getShowDialogWithModel().observe(this, model -> DialogsKt.showAlertDialogWith(this, model));
        viewModel.getClearCurrentPalette().observe(this, clear -> colorPaletteSharedViewModel.clearCurrentPalette());
        viewModel.getUpdatePaletteData().observe(this, palette -> colorPaletteSharedViewModel.updateCurrentPaletteName());
        // slot.second carries the colour id. Unlike a tap, this only adds: a colour already in the
        // palette stays where it is.
        viewModel.getOnSlotSelected().observe(this, slot -> {
            Color color = findColor(slot.second);
            if (color != null && !colorPaletteSharedViewModel.isColorInCurrentPalette(color.getId())) {
                toggleColor(color);
            }
        });
        viewModel.getOnTypeSelected().observe(this, type -> binding.colorWallSelector.setSelection(
                ((ColorWallCollectionSelectorAdapter) viewModel.getColorWallAdapter()).getPosition(type)));
        viewModel.getHideColorSwatchScenes().observe(this, hide -> binding.stockSceneToggleBarView.setVisibility(View.GONE));
        viewModel.getShowColorSwatchScenes().observe(this, show -> binding.stockSceneToggleBarView.setVisibility(View.VISIBLE));
        // Accepting the save prompt updates the palette's name and then closes the screen.
        viewModel.getOnAcceptPromptToSavePalette().observe(this, accepted -> {
            colorPaletteSharedViewModel.updateCurrentPaletteName();
            finish();
        });
        viewModel.getShouldNavigateBackTo().observe(this, back -> finish());
        // A saved palette clears paletteChanged, so the next back press no longer asks to save.
        colorPaletteSharedViewModel.getSavedPaletteId().observe(this, paletteId -> {
            paletteChanged = false;
            viewModel.handleSavedPaletteId(paletteId);
        });
    }

    /**
     * copyFromRealm detaches the result, so the Color stays readable after try-with-resources
     * closes the Realm. An unknown id yields null, which toggleColor ignores.
     */
    private Color findColor(int colorId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            Color color = realm.where(Color.class).equalTo("id", colorId).findFirst();
            return color == null ? null : realm.copyFromRealm(color);
        }
    }

    private void toggleColor(Color color) {
        if (color == null) {
            return;
        }
        // A colour already in the palette is removed from its slot position, and any other colour
        // is added. If no slot is found, the removal is skipped but the palette still counts as
        // changed.
        if (colorPaletteSharedViewModel.isColorInCurrentPalette(color.getId())) {
            PaletteSlot slot = colorPaletteSharedViewModel.getPaletteSlotFromCurrentPalette(color.getId());
            if (slot != null) {
                colorPaletteSharedViewModel.setRemoveColorPalettePosition(slot.getPosition());
            }
        } else {
            colorPaletteSharedViewModel.setColorPaletteWrapperToAdd(color, null, false, null);
        }
        onPaletteChanged();
    }

    // The menu is updated in place: rebuilding it would close an open search and open a second one over it.
    private void onPaletteChanged() {
        paletteChanged = true;
        // Before the menu exists there is nothing to refresh, and onPrepareOptionsMenu runs anyway
        // before the menu is first shown.
        if (menu != null) {
            onPrepareOptionsMenu(menu);
        }
    }

    private void setupColorPaletteFragment() {
        final ViewGroup container = binding.colorPaletteFragmentContainer;
        colorPaletteFragment = ColorPaletteFragment.newInstance();
        FragmentExtensionsKt.setUpColorPaletteListeners(colorPaletteFragment, this);
        FragmentExtensionsKt.addFragment(getSupportFragmentManager(), container.getId(), colorPaletteFragment);
        // The palette is loaded or created in a posted block that runs after onCreate returns,
        // once the fragment has been handed to the fragment manager.
        container.post(() -> {
            final int colorPaletteId = colorPaletteSharedViewModel.getPersistedPaletteId();
            // A persisted id of 0 or more is a saved palette to reopen. A negative id means there
            // is none, so a new live palette is started.
            if (colorPaletteId >= 0) {
                colorPaletteFragment.loadExistingPalette(colorPaletteId, -1);
            } else {
                colorPaletteSharedViewModel.createNewLivePalette(OriginType.SCENE_COLORS);
            }
            // The view model keeps its own reference to the palette, set here and set again before
            // each menu action.
            viewModel.setCurrentPalette(colorPaletteSharedViewModel.getCurrentPalette());
            // opened from the scan screen with its colour: it goes into the palette as a scan's result does
            if (getIntent().hasExtra("com.bellatec.SELECTED_COLOR_ID")) {
                viewModel.handleOnActivityResultScan(getIntent(), true);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        this.menu = menu;
        ViewExtensionsKt.setVisibilityBasedOn(menu, false, R.id.menu_share_your_love);
        setUpColorSearch(menu.findItem(R.id.menu_search));
        // Returning true lets the menu be shown.
        return true;
    }

    // The toolbar's search field; its recent terms and results show in the wall's search-results container.
    private void setUpColorSearch(final MenuItem searchItem) {
        final int containerId = binding.searchResultsFragmentContainer.getId();
        // Each expand adds a new SearchColorsFragment bound to the action view, and collapse
        // removes whatever fragment sits in the container. commitAllowingStateLoss lets the
        // removal go through even after state has been saved, where commit would throw. Both
        // callbacks return true so the expand or collapse goes ahead.
        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                final SearchColorsFragment searchColorsFragment = SearchColorsFragment.newInstance();
                searchColorsFragment.setColorPaletteSharedViewModel(colorPaletteSharedViewModel);
                searchColorsFragment.setSearchView((SearchView) item.getActionView());
                FragmentExtensionsKt.addFragment(getSupportFragmentManager(), containerId, searchColorsFragment);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                final Fragment searchColorsFragment = getSupportFragmentManager().findFragmentById(containerId);
                if (searchColorsFragment != null) {
                    getSupportFragmentManager().beginTransaction().remove(searchColorsFragment).commitAllowingStateLoss();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        // Clear, save and share are visible only for a non-empty palette. Before any palette
        // exists, the items keep their current visibility.
        if (colorPaletteSharedViewModel.getCurrentPalette() != null) {
            ViewExtensionsKt.setVisibilityBasedOn(menu, !colorPaletteSharedViewModel.isPaletteEmpty(),
                    R.id.menu_clear_all, R.id.menu_save_palette, R.id.menu_share_palette);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The palette may have been replaced since the last sync, so the view model gets the
        // current one before handling the item. An item it does not handle goes to the superclass.
        viewModel.setCurrentPalette(colorPaletteSharedViewModel.getCurrentPalette());
        return viewModel.handleMenuItemSelected(MenuItemType.Companion.getFrom(menuItem.getItemId()))
                || super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is dropped, whatever its request code.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_SCAN) {
            // A scan result that lacks the flag extra is treated as true.
            viewModel.handleOnActivityResultScan(data, data.getBooleanExtra("com.bellatec.SCAN_COLOR_NUMBER_FLOW", true));
        } else if (requestCode == REQUEST_STORE) {
            viewModel.handleOnActivityResultStore(data);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs only in landscape with a non-empty palette. Colour ids are joined in slot order,
        // skipping empty slots, so slots holding 12, nothing, 40 and 7 give "12,40,7". The
        // selected slot's position is sent, or 0 when no slot view is selected.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && colorPaletteSharedViewModel.getCurrentPalette() != null
                && !colorPaletteSharedViewModel.isPaletteEmpty()) {
            StringBuilder ids = new StringBuilder();
            int selectedSlot = 0;
            for (PaletteSlot slot : colorPaletteSharedViewModel.getCurrentPalette().getSlotsOrderedByPosition()) {
                if (slot.getColor() != null) {
                    ids.append(ids.length() > 0 ? "," : "").append(slot.getColor().getId());
                    ColorPaletteSlotView slotView = colorPaletteFragment.getSlotViewByColorId(slot.getColor().getId());
                    if (slotView != null && slotView.isSelectedSlot()) {
                        selectedSlot = slotView.getPosition();
                    }
                }
            }
            viewModel.handleOnLandscapeMode(currentWallType.name(), ids.toString(), selectedSlot);
        }
    }

    @Override
    public boolean detectDeviceRotation() {
        return true;
    }

    @Override
    public void onZoomLevelChanged(ZoomView zoomView, int level) {
        viewModel.handleCurrentZoomLevel(level);
    }

    /**
     * super.onBackPressed is never called here. The screen closes only when the view model's
     * navigate-back or accepted-save events finish it.
     */
    @Override
    public void onBackPressed() {
        if (colorDetailsExpanded) {
            colorPaletteFragment.collapseDetails(false, null);
        } else {
            // leaving with a changed palette asks to save it first
            viewModel.promptUserToSaveChangedPalette(paletteChanged);
        }
    }

    @Override
    public void onDetailsExpanded() {
        // The toolbar title follows the details state, switching back in onDetailsCollapsed.
        colorDetailsExpanded = true;
        updateToolbarTitle(R.string.title_color_details);
    }

    @Override
    public void onDetailsCollapsed() {
        colorDetailsExpanded = false;
        updateToolbarTitle(R.string.title_digital_color_wall);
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
    public void onColorRemovedFromSlot(int position) {
        onPaletteChanged();
    }

    @Override
    public void onColorAddedToNewPalette(int colorId) {
        onPaletteChanged();
    }

    @Override
    public void onKeepExploringColors() {
        // n/a
    }

    @Override
    protected String getScreenName() {
        return getString(R.string.analytics_parameter_value_color_wall);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        colorPaletteSharedViewModel.persistPaletteIfNeeded();
    }

    /** The strips of one wall, one column per strip, its colours stacked top to bottom. */
    private final class SectionAdapter extends BaseAdapter {
        /**
         * Sections and strips share indexes: strips.get(i) holds the colours of sections.get(i).
         */
        private final List<ColorWallSection> sections;
        final List<List<Color>> strips = new ArrayList<>();

        SectionAdapter(ColorWallType type, List<ColorWallSection> sections) {
            this.sections = sections;
            // Runs one Realm query per section on the calling thread. Each query selects the
            // colours of this wall type whose stripNumber equals the section id, sorted ascending
            // by id, and copies them out so they outlive the closed Realm.
            try (Realm realm = Realm.getDefaultInstance()) {
                for (ColorWallSection section : sections) {
                    strips.add(realm.copyFromRealm(realm.where(Color.class)
                            .equalTo("colorWallType", type.name())
                            .equalTo("stripNumber", section.getId())
                            .sort("id", Sort.ASCENDING)
                            .findAll()));
                }
            }
        }

        @Override
        public int getCount() {
            return sections.size();
        }

        @Override
        public Object getItem(int position) {
            return sections.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The section id doubles as the item id.
            return sections.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new column is built on every call and convertView is never reused, so each scroll
            // through the grid recreates its swatches.
            LinearLayout column = new LinearLayout(parent.getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            int height = getResources().getDimensionPixelSize(R.dimen.color_wall_swatch_height);
            ColorWallSection section = sections.get(position);
            for (Color color : strips.get(position)) {
                ColorWallSwatchView swatch = new ColorWallSwatchView(parent.getContext(), color);
                // v.getX and v.getY are the swatch's offsets inside its column, not screen
                // coordinates.
                swatch.setOnClickListener(v -> viewModel.onColorWallSectionClick(section, color.getId(),
                        new PointF(v.getX(), v.getY()), v));
                column.addView(swatch, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            }
            return column;
        }
    }
}
