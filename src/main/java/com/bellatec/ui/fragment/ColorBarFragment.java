/*
 * Runs a panel of colour tabs from which the user adds colours to a shared palette, using expert
 * picks, colour collections, colour search and saved palettes. onCreate injects three view models
 * and onCreateView binds the layout. initViews then subscribes to LiveData, builds the pager and
 * starts the fetches whose results come back through the observe methods. The panel switches
 * between a preview and an expanded constraint layout through one shared AutoTransition, and
 * isPreview and isExpanded change only when a transition ends. Palette edits go to
 * ColorPaletteSharedViewModel, while search screen state is kept in a SearchColorsUIObservables
 * instance.
 */
package com.bellatec.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.ViewPager;

import com.bellatec.PaletteMenuBaseActivity;
import com.bellatec.R;
import com.bellatec.adapter.ColorBarPagerAdapter;
import com.bellatec.databinding.FragmentColorBarBinding;
import com.bellatec.model.color.Color;
import com.bellatec.model.color.ColorSearchCallResult;
import com.bellatec.model.color.ExpertPick;
import com.bellatec.model.colorcollections.ColorCollectionCategory;
import com.bellatec.model.dialog.AlertDialogModel;
import com.bellatec.model.palette.Palette;
import com.bellatec.model.palette.PaletteSlot;
import com.bellatec.ui.observables.SearchColorsUIObservables;
import com.bellatec.ui.view.colorbar.FindColorsView;
import com.bellatec.ui.view.colorwall.LargeSquareColorSwatchView;
import com.bellatec.ui.view.listener.ColorCollectionCategoryListener;
import com.bellatec.ui.view.listener.ColorCollectionListener;
import com.bellatec.ui.view.listener.ColorPaletteCoordinatingColorListener;
import com.bellatec.ui.view.listener.FindColorsViewListener;
import com.bellatec.ui.view.listener.SavedPaletteViewListener;
import com.bellatec.ui.view.palette.observables.ColorPaletteTabsObservables;
import com.bellatec.utility.ColorUtility;
import com.bellatec.utility.Constants;
import com.bellatec.utility.DialogsKt;
import com.bellatec.utility.Utility;
import com.bellatec.viewmodels.ColorBarViewModel;
import com.bellatec.viewmodels.ColorCollectionsSharedViewModel;
import com.bellatec.viewmodels.ColorPaletteSharedViewModel;
import com.bellatec.viewmodels.datawrapper.ColorBarDataWrapper;
import com.bellatec.viewmodels.datawrapper.SavedItemsDataWrapper;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class ColorBarFragment extends Fragment implements LargeSquareColorSwatchView.LargeSquareColorSwatchViewListener,
        ColorPaletteCoordinatingColorListener, ColorCollectionCategoryListener, ColorCollectionListener, FindColorsViewListener,
        SavedPaletteViewListener {
    /**
     * Time from the arrival of the collection categories until the first collapse; the fade-in
     * takes 500 ms, so the panel stays fully shown for about one more second.
     */
    private static final int INITIAL_ANIMATION_DELAY_MILLIS = 1500;
    private static final int INITIAL_ANIMATION_DURATION_MILLIS = 500;
    /**
     * Built in initConstraints from two constraint layouts; collapse applies the preview set and
     * expand applies the expanded set to the root layout.
     */
    private ConstraintSet constraintSetPreview;
    private ConstraintSet constraintSetExpanded;
    /**
     * Both collapse and expand use this one transition; each call adds its own listener, which
     * removes itself when the transition ends.
     */
    private AutoTransition animationTransition;
    /**
     * Both flags start false, so until the first collapse finishes, tab taps do not expand and
     * background taps do not collapse.
     */
    private boolean isPreview;
    private boolean isExpanded;
    ColorBarPagerAdapter colorBarPagerAdapter;
    FragmentColorBarBinding fragmentColorBarBinding;
    SearchColorsUIObservables searchColorsUIObservables;
    PaletteMenuBaseActivity parentActivity;
    @Inject
    public ColorBarViewModel colorBarViewModel;
    @Inject
    public ColorPaletteSharedViewModel colorPaletteSharedViewModel;
    @Inject
    public ColorCollectionsSharedViewModel colorCollectionsSharedViewModel;
    ViewPager colorBarPager;
    LinearLayout colorBarPagerContainer;
    ConstraintLayout colorBarRootLayout;
    TabLayout colorBarTabs;
    AppCompatImageView blurred;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * initViews reads this only once, so it has to be set before onCreateView for the initial
     * palette fetch to use it.
     */
    private String selectedColorNumber;
    /**
     * Trimmed text of the most recent text search; it stays null until executeSearch runs, and
     * onRetrySearch uses that to choose which search to repeat.
     */
    private String lastSearchQuery;
    /**
     * Defaults to 0, so a cancel or retry before any family is picked searches family index 0.
     */
    private int lastColorFamilySelected;
    private String lastColorCollectionId;
    /**
     * Saved on a category click and read when that category's collections arrive, to title the
     * list.
     */
    private String lastColorCollectionCategoryTitle;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchColorsUIObservables = new SearchColorsUIObservables();
        // Injection must finish before onCreateView, because initViews calls all three view models
        // directly.
        if (getActivity() != null) {
            Utility.getAppComponent(requireActivity())
                    .colorFactory()
                    .create(requireActivity())
                    .inject(this);
            if (getActivity() instanceof PaletteMenuBaseActivity) {
                parentActivity = (PaletteMenuBaseActivity) getActivity();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is given the fragment so that the layout's binding expressions can call its
        // public methods.
        fragmentColorBarBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_bar, container, false);
        fragmentColorBarBinding.setColorBarFragment(this);
        // Caches the bound views in fields; initViews and every later method use these fields.
        initBinders();
        initViews();
        return fragmentColorBarBinding.colorBarRootLayout;
    }

    private void initBinders() {
        blurred = fragmentColorBarBinding.blurred;
        colorBarPager = fragmentColorBarBinding.colorBarPager;
        colorBarPagerContainer = fragmentColorBarBinding.colorBarPagerContainer;
        colorBarRootLayout = fragmentColorBarBinding.colorBarRootLayout;
        colorBarTabs = fragmentColorBarBinding.colorBarTabs;
        swipeRefreshLayout = fragmentColorBarBinding.swipeRefreshLayout;
    }

    void initViews() {
        colorBarViewModel.setEvdarexServiceType();
        // These observers reach colorBarPagerAdapter, which is created on the next line. This
        // works because LiveData delivers to the view lifecycle owner only once it is started,
        // which happens after onCreateView returns.
        subscribeToObservers();
        setupColorTabsPager();
        // Needs the adapter, so it must run after setupColorTabsPager.
        setupFindColorsBindings();
        // The fetches come after the subscriptions, so every result reaches an observer.
        colorBarViewModel.fetchInitialPaletteColors(selectedColorNumber);
        colorCollectionsSharedViewModel.fetchAllColorCollections();
        colorPaletteSharedViewModel.fetchSavedItems();
        // The constraint sets and the transition must exist before the posted collapse runs once
        // the categories arrive.
        initConstraints();
        // Puts the refresh indicator's end position 100 dp above the top edge, so the pull gesture
        // works only as a dismiss trigger.
        swipeRefreshLayout.setProgressViewEndTarget(false, -Utility.dpToPx(100));
        // Swipe-to-dismiss stays off while the panel is in its initial state and is turned on only
        // once an expand transition ends.
        disableSwipeToDismiss();
    }

    private void initConstraints() {
        constraintSetPreview = new ConstraintSet();
        constraintSetPreview.clone(getContext(), R.layout.constraints_fragment_color_bar_preview);
        constraintSetExpanded = new ConstraintSet();
        constraintSetExpanded.clone(getContext(), R.layout.constraints_fragment_color_bar_expanded);
        animationTransition = new AutoTransition();
        // 300 ms with linear timing, used for every collapse and expand; the first fade-in uses
        // its own 500 ms animations.
        animationTransition.setDuration(300);
        animationTransition.setInterpolator(new LinearInterpolator());
    }

    public void setSelectedColorNumber(String selectedColorNumber) {
        this.selectedColorNumber = selectedColorNumber;
    }

    void subscribeToObservers() {
        colorBarViewModel.getColorBarData().observe(getViewLifecycleOwner(), this::observeColorBarData);
        colorBarViewModel.getColorsByFamily().observe(getViewLifecycleOwner(), this::observeColorsByFamilyData);
        colorBarViewModel.getFoundColors().observe(getViewLifecycleOwner(), this::observeFoundColorsData);
        colorPaletteSharedViewModel.getSavedItemsDataWrapperMutableLiveData().observe(getViewLifecycleOwner(), this::observeSavedIdeas);
        colorCollectionsSharedViewModel.getColorCollectionCategories().observe(getViewLifecycleOwner(), this::observeColorCollectionCategoriesData);
        // Uses the title saved by onColorCollectionCategoryClick before it asked for this list.
        colorCollectionsSharedViewModel.getColorCollectionsByCategory().observe(getViewLifecycleOwner(),
                colorCollectionsAsList -> colorBarPagerAdapter.getExpertColorsContainerView().
                        switchToColorCollectionsByCategory(lastColorCollectionCategoryTitle, colorCollectionsAsList, this));
        colorCollectionsSharedViewModel.getColorCollectionData().observe(getViewLifecycleOwner(),
                colorCollection -> colorBarPagerAdapter.getExpertColorsContainerView()
                        .switchToColorCollectionDetails(colorCollection, this));
    }


    /**
     * The login state is passed along with the palettes so that the ideas view can render for a
     * logged-out user.
     */
    private void observeSavedIdeas(SavedItemsDataWrapper savedItemsDataWrapper) {
        colorBarPagerAdapter.getMyIdeasView().displaySavedItems(savedItemsDataWrapper.getSavedPalettes(),
                colorBarViewModel.isUserLogged(), this);
    }

    private void observeColorCollectionCategoriesData(List<ColorCollectionCategory> colorCollectionCategories) {
        colorBarPagerAdapter.getExpertColorsContainerView().setColorCollectionsData(colorCollectionCategories, this);
        // Each new categories value posts the fade-in and then a collapse 1500 ms later, so a
        // later emission replays the opening animation.
        colorBarRootLayout.post(this::show);
        colorBarRootLayout.postDelayed(this::collapse, INITIAL_ANIMATION_DELAY_MILLIS);
    }

    private void observeFoundColorsData(ColorSearchCallResult colorSearchCallResult) {
        searchColorsUIObservables.setLoadingSearch(false);
        searchColorsUIObservables.setSearchColors(colorSearchCallResult.getResultColors());
        searchColorsUIObservables.setCoBrandResult(colorSearchCallResult.isCoBrandResult());
    }

    /**
     * Family results never come from a co-brand search, so the flag is always cleared here.
     */
    private void observeColorsByFamilyData(List<Color> colors) {
        searchColorsUIObservables.setLoadingSearch(false);
        searchColorsUIObservables.setSearchColors(colors);
        searchColorsUIObservables.setCoBrandResult(false);
    }

    /**
     * Pre-fills the palette from one source, in this priority: the persisted palette, then the
     * selected colour, then the first expert pick. For example, with no persisted palette, no
     * selected colour and picks [A, B], only A's colours are added. The expert picks are then
     * always passed to the expert colours view, even when the list is empty.
     */
    private void observeColorBarData(ColorBarDataWrapper data) {
        Palette persistedPalette = null;
        Color selectedColor = null;
        if (data != null) {
            persistedPalette = data.getPersistedPalette();
            selectedColor = data.getSelectedColor();
        }
        List<ExpertPick> expertPicks = Objects.requireNonNull(data).getExpertPicks();

        if (persistedPalette != null) {
            prePopulatePaletteWithPersistedPalette(persistedPalette);
            colorBarViewModel.updatePersistedPalette(-1);
        } else if (selectedColor != null) {
            prePopulatePaletteWithColor(selectedColor);
        } else if (!expertPicks.isEmpty()) {
            prePopulatePaletteWithExpertPicks(expertPicks.get(0));
        }

        colorBarPagerAdapter.getExpertColorsContainerView().setExpertPicksData(expertPicks, this);
    }

    void setupColorTabsPager() {
        // Setting up the tabs with the pager makes the tab strip follow the adapter's pages.
        colorBarPagerAdapter = new ColorBarPagerAdapter(getActivity(), colorPaletteSharedViewModel);
        colorBarPager.setAdapter(colorBarPagerAdapter);
        colorBarTabs.setupWithViewPager(colorBarPager);
        colorBarPagerAdapter.notifyDataSetChanged();
        // Tab 0 is logged by hand, because the selection listener is added afterwards and so never
        // sees the initial selection.
        colorBarViewModel.logAnalyticsCallForColorTab(0);

        colorBarTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab change in preview state expands the panel, while an expanded panel stays
                // as it is and only logs the tab.
                colorBarViewModel.promptToRateIfRequired();
                if (isPreview) {
                    expand();
                }
                colorBarViewModel.logAnalyticsCallForColorTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //no-op
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab again also expands a previewing panel, so any tab tap
                // opens it.
                if (isPreview) {
                    expand();
                }
            }
        });
    }

    /**
     * Collapses only a fully expanded panel; during a transition or in preview it does nothing.
     */
    public void onClickBackground() {
        if (isExpanded) {
            collapse();
        }
    }

    /**
     * Adds each slot's colour in the order the slots are returned, one add call per slot.
     */
    private void prePopulatePaletteWithPersistedPalette(Palette persistedPalette) {
        for (PaletteSlot paletteSlot : persistedPalette.getSlots()) {
            prePopulatePaletteWithColor(paletteSlot.getColor());
        }
    }

    private void prePopulatePaletteWithExpertPicks(ExpertPick expertPick) {
        for (Color color : expertPick.getColors()) {
            prePopulatePaletteWithColor(color);
        }
    }

    private void prePopulatePaletteWithColor(Color color) {
        // Pre-filled colours pass true as the third argument, while colours added by the user
        // elsewhere in this class pass false.
        colorPaletteSharedViewModel.setColorPaletteWrapperToAdd(color, null, true, null);
    }

    private void setupFindColorsBindings() {
        FindColorsView findColorsView = colorBarPagerAdapter.getFindColorsView();
        // When the adapter has no find-colours view, no search bindings or default family colours
        // are set up.
        if (findColorsView != null) {
            findColorsView.setBindings(this, colorPaletteSharedViewModel, searchColorsUIObservables, this);
            findColorsView.showDefaultFamilyColor();
        }
    }

    @Override
    public void addSwatchColor(LargeSquareColorSwatchView colorSwatchView, int position) {
        // The swatch's icon is switched before the palette add, so the view updates even though
        // the add happens through the view model.
        Color addColor = colorSwatchView.getColor();
        colorSwatchView.setColorInPalette(true);
        colorSwatchView.toggleColorActionIcon(true);
        colorPaletteSharedViewModel.setColorPaletteWrapperToAdd(addColor, null, false, null);
        // Logs the add against lastColorCollectionId, which holds the last collection id that
        // was clicked. It can be null if no collection has been opened.
        colorPaletteSharedViewModel.logColorData(addColor, R.string.analytics_event_color_collection_details_add_color_from_pas, this.lastColorCollectionId);
    }

    @Override
    public void deleteSwatchColor(LargeSquareColorSwatchView colorSwatchView, int position) {
        // Looks up the slot by colour id; if the colour is no longer in the palette, both the
        // swatch and the palette stay unchanged.
        PaletteSlot paletteSlot = colorPaletteSharedViewModel.getPaletteSlotFromCurrentPalette(colorSwatchView.getColor().getId());
        if (paletteSlot != null) {
            colorSwatchView.setColorInPalette(false);
            colorSwatchView.toggleColorActionIcon(false);
            colorPaletteSharedViewModel.setRemoveColorPalettePosition(paletteSlot.getPosition());
        }
    }

    @Override
    public void onCoordinatingColorTap(int colorId, int chipViewId, ColorPaletteTabsObservables colorPaletteTabsObservables) {
        // Acts as a toggle: a colour already in the palette is removed and any other colour is
        // added, and the chip's state is updated to match.
        boolean coordinatingColorInPalette = colorPaletteSharedViewModel.isColorInCurrentPalette(colorId);
        if (coordinatingColorInPalette) {
            handleCoordinatingColorInPalette(colorId, chipViewId, colorPaletteTabsObservables);
        } else {
            handleCoordinatingColorNotInPalette(colorId, chipViewId, colorPaletteTabsObservables);
        }
    }

    public void handleCoordinatingColorInPalette(int colorId, int chipViewId,
                                                 ColorPaletteTabsObservables colorPaletteTabsObservables) {
        PaletteSlot paletteSlot = colorPaletteSharedViewModel.getPaletteSlotFromCurrentPalette(colorId);
        if (paletteSlot != null) {
            colorPaletteSharedViewModel.setRemoveColorPalettePosition(paletteSlot.getPosition());
            ColorUtility.toggleCoordinatingColor(chipViewId, false, colorPaletteTabsObservables);
        }
    }

    public void handleCoordinatingColorNotInPalette(int colorId, int chipViewId,
                                                    ColorPaletteTabsObservables colorPaletteTabsObservables) {
        // An id the view model cannot resolve to a colour is ignored, and the chip stays
        // unselected.
        Color color = colorPaletteSharedViewModel.getColorById(colorId);
        if (color != null) {
            colorPaletteSharedViewModel.setColorPaletteWrapperToAdd(color, null, false, null);
            ColorUtility.toggleCoordinatingColor(chipViewId, true, colorPaletteTabsObservables);
        }
    }

    @Override
    public void onColorCollectionCategoryClick(String colorCollectionCategoryId, String colorCollectionCategoryTitle) {
        colorCollectionsSharedViewModel.logEventWithParameter(R.string.analytics_event_name_view_color_collections_category,
                R.string.analytics_parameter_name_collection_category, colorCollectionCategoryId);
        // The title is saved before the fetch, so the observer for collections by category can
        // read it when the result arrives.
        lastColorCollectionCategoryTitle = colorCollectionCategoryTitle;
        colorCollectionsSharedViewModel.fetchColorCollectionsByCategory(colorCollectionCategoryId);
    }

    @Override
    public void onColorCollectionClicked(String colorCollectionId) {
        colorCollectionsSharedViewModel.logEventWithParameter(R.string.analytics_event_name_view_color_collection,
                R.string.analytics_parameter_name_color_collection_type, colorCollectionId);
        // Saved here so that addSwatchColor can tie later colour adds to this collection in
        // analytics.
        lastColorCollectionId = colorCollectionId;
        colorCollectionsSharedViewModel.fetchColorCollectionDetails(colorCollectionId);
    }

    @Override
    public void onRetrySearch() {
        // Before any text search has run there is no query, so the colour family search is retried.
        if (lastSearchQuery == null) {
            onColorFamilySearch(lastColorFamilySelected);
        } else {
            executeSearch(lastSearchQuery);
        }
    }

    @Override
    public void onColorFamilySearch(int colorFamilyIndex) {
        // The family index is saved first, so retry and cancel can repeat this search.
        lastColorFamilySelected = colorFamilyIndex;
        // The loading state replaces the description, the result list and the no-results message
        // until the observer for family results clears it.
        searchColorsUIObservables.setShowSearchDescription(false);
        searchColorsUIObservables.setLoadingSearch(true);
        searchColorsUIObservables.setShowSearchResults(false);
        searchColorsUIObservables.setShowNoResults(false);
        colorBarViewModel.findColors(lastColorFamilySelected);
    }

    @Override
    public void onSearch(String query) {
        colorBarViewModel.logSearchEvent(query);
        executeSearch(query);
    }

    @Override
    public void onCancelSearch() {
        colorBarViewModel.findColors(lastColorFamilySelected);
    }

    @Override
    public void onSearchViewFocused() {
        searchColorsUIObservables.setShowSearchDescription(true);
        searchColorsUIObservables.setShowSearchResults(false);
    }

    @Override
    public void onSavedPaletteClicked(Integer paletteId) {
        // The confirm action logs the choice, then after 200 ms replaces the current palette with
        // the saved one and collapses the panel; the cancel action only logs.
        AlertDialogModel alertDialogModel = new AlertDialogModel(R.string.load_from_saved_palette_message,
                R.string.load_from_saved_palette_title,
                R.string.cta_load_palette, () -> {
            colorPaletteSharedViewModel.logEvent(R.string.analytics_event_name_addcolor_savedcolors_yes);
            colorBarRootLayout.postDelayed(() -> {
                colorPaletteSharedViewModel.replaceCurrentPaletteWithSavedIdea(paletteId);
                collapse();
            }, 200);
            return null;
        }, R.string.cta_cancel, () -> {
            colorPaletteSharedViewModel.logEvent(R.string.analytics_event_name_addcolor_savedcolors_no);
            return null;
        }, null, () -> null);
        DialogsKt.showAlertDialogWith(requireActivity(), alertDialogModel);
    }

    @Override
    public void onSavedPaletteLongClick(Integer paletteId) {
        //no-op
    }

    @Override
    public void onSavedPaletteSelection(Integer paletteId, Boolean selected) {
    }

    public void refreshTabsData() {
        colorBarPagerAdapter.getExpertColorsContainerView().refreshData();
        colorBarPagerAdapter.getFindColorsView().refreshData();
    }

    public void executeSearch(String searchString) {
        // The cast requires the host activity to be an AppCompatActivity.
        Utility.hideSoftKeyboard((AppCompatActivity) getActivity());
        // A null searchString throws here; onRetrySearch passes lastSearchQuery only once a text
        // search has set it.
        lastSearchQuery = searchString.trim();
        searchColorsUIObservables.setShowSearchDescription(false);
        searchColorsUIObservables.setShowRecentSearchesRecyclerView(false);
        searchColorsUIObservables.setShowSearchResults(false);
        // String.matches needs the whole trimmed query to match the pattern; such a query shows no
        // results at once and makes no request.
        if (lastSearchQuery.matches(Constants.TextRegex.NONALPHANUMERICSPACE)) {
            searchColorsUIObservables.setShowNoResults(true);
        } else {
            searchColorsUIObservables.setLoadingSearch(true);
            searchColorsUIObservables.setShowNoResults(false);
            colorBarViewModel.findColors(lastSearchQuery);
        }
    }

    /**
     * Fades the background overlay to 70% opacity and the pager container to fully opaque, both
     * over 500 ms.
     */
    private void show() {
        blurred.animate().alpha(0.7f).setDuration(INITIAL_ANIMATION_DURATION_MILLIS);
        colorBarPagerContainer.animate().alpha(1).setDuration(INITIAL_ANIMATION_DURATION_MILLIS);
    }

    /**
     * The layout change starts at once, but the flags and the swipe state are updated only when
     * the transition ends.
     */
    private void collapse() {
        animationTransition.addListener(getAnimationTransitionListener(true, false));
        if (colorBarRootLayout != null) {
            TransitionManager.beginDelayedTransition(colorBarRootLayout, animationTransition);
            constraintSetPreview.applyTo(colorBarRootLayout);
        }
    }


    /**
     * Unlike collapse, this uses colorBarRootLayout without a null check.
     */
    private void expand() {
        animationTransition.addListener(getAnimationTransitionListener(false, true));
        TransitionManager.beginDelayedTransition(colorBarRootLayout, animationTransition);
        constraintSetExpanded.applyTo(colorBarRootLayout);
    }

    /**
     * collapse passes (true, false), so the end state is isPreview true, isExpanded false with
     * swipe disabled; expand passes (false, true), which gives the opposite flags with swipe
     * enabled.
     */
    private Transition.TransitionListener getAnimationTransitionListener(final Boolean isInPreview,
                                                                         final Boolean isExpanding) {
        return new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                isPreview = isInPreview;
                isExpanded = isExpanding;
                // The listener removes itself, so a later transition on the shared object does not
                // apply these values again.
                animationTransition.removeListener(this);
                if (isExpanding) {
                    enableSwipeToDismiss();
                } else {
                    disableSwipeToDismiss();
                }
            }

            @Override
            public void onTransitionCancel(Transition transition) {
            }

            @Override
            public void onTransitionPause(Transition transition) {
            }

            @Override
            public void onTransitionResume(Transition transition) {
            }
        };
    }

    private void enableSwipeToDismiss() {
        swipeRefreshLayout.setEnabled(true);
        // A pull-down stops the spinner and turns swiping off before collapsing, so a second pull
        // cannot start while the panel shrinks.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.setEnabled(false);
            collapse();
        });
    }

    private void disableSwipeToDismiss() {
        // Called from initViews and from every collapse end; it clears the listener as well, so a
        // disabled layout keeps no handler that would call collapse.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(null);
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void openColorBar() {
        // Scrolls to page 1 and then expands, whether or not the panel is in preview.
        colorBarPager.setCurrentItem(1, true);
        expand();
    }

    public static ColorBarFragment newInstance() {
        return new ColorBarFragment();
    }
}
