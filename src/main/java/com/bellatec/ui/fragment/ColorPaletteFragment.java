/*
 * Runs a color palette strip together with a details panel for the selected color, and moves the
 * screen between three ConstraintSet arrangements (start, preview, expanded) using one shared
 * AutoTransition. Palette edits travel both ways. The palette view reports slot adds, removals,
 * moves and selections through the listener callbacks here, which write to
 * ColorPaletteSharedViewModel, and the view model's LiveData in turn drives the palette view and
 * the detail tabs. Selecting a slot fills ColorPaletteTabsObservables and starts searches whose
 * results come back through the observers. Tab taps record the last tapped item so that cancelling
 * the palette-full alert can revert it. onCreate must run before onCreateView, because the
 * injection and the observables it sets up are bound during view creation.
 */
package com.bellatec.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.ViewPager;

import com.bellatec.BR;
import com.bellatec.PaintAPhotoActivity;
import com.bellatec.PaletteMenuBaseActivity;
import com.bellatec.R;
import com.bellatec.SocialSharePreviewActivity_;
import com.bellatec.adapter.ColorPaletteDetailsAdapter;
import com.bellatec.databinding.FragmentColorPaletteBinding;
import com.bellatec.dtomodels.dictionary.ShareType;
import com.bellatec.model.color.Color;
import com.bellatec.model.dialog.AlertDialogModel;
import com.bellatec.model.paintcalculator.HelpScreenType;
import com.bellatec.model.palette.Palette;
import com.bellatec.model.palette.PaletteSlot;
import com.bellatec.ui.view.colorwall.LargeSquareColorSwatchView;
import com.bellatec.ui.view.listener.ColorPaletteCoordinatingColorListener;
import com.bellatec.ui.view.listener.ColorPaletteDetailsExpandedListener;
import com.bellatec.ui.view.listener.ColorPaletteSlotEventsListener;
import com.bellatec.ui.view.listener.ColorPaletteStripListener;
import com.bellatec.ui.view.listener.ColorPaletteViewListener;
import com.bellatec.ui.view.palette.ColorPaletteSlotView;
import com.bellatec.ui.view.palette.ColorPaletteStockScenesViewImpl;
import com.bellatec.ui.view.palette.ColorPaletteViewImpl;
import com.bellatec.ui.view.palette.observables.ColorPaletteCoordinatingTabObservables;
import com.bellatec.ui.view.palette.observables.ColorPaletteDetailsTabObservables;
import com.bellatec.ui.view.palette.observables.ColorPaletteGenericFields;
import com.bellatec.ui.view.palette.observables.ColorPaletteSimilarTabObservables;
import com.bellatec.ui.view.palette.observables.ColorPaletteStockScenesObservables;
import com.bellatec.ui.view.palette.observables.ColorPaletteStripsTabObservables;
import com.bellatec.ui.view.palette.observables.ColorPaletteTabsObservables;
import com.bellatec.utility.ColorUtility;
import com.bellatec.utility.ContextExtensionsKt;
import com.bellatec.utility.DialogsKt;
import com.bellatec.utility.Utility;
import com.bellatec.viewmodels.ColorPaletteSharedViewModel;
import com.bellatec.viewmodels.datawrapper.AddColorPaletteWrapper;
import com.bellatec.viewmodels.datawrapper.UpdateColorPaletteWrapper;
import com.facebook.FacebookSdk;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ColorPaletteFragment extends Fragment implements ColorPaletteViewListener, ColorPaletteCoordinatingColorListener, ColorPaletteStripListener, LargeSquareColorSwatchView.LargeSquareColorSwatchViewListener {
    static private final String LOG_TAG = ColorPaletteFragment.class.getName();
    /**
     * When true, onColorSlotAddedToPaletteView selects the added slot even while details are
     * expanded. onCreate resets it to false, so the setter only has an effect once it is called
     * after onCreate.
     */
    private boolean forceAutomaticSlotSelection;

    /**
     * Set in onCreateView; the view fields further down are shortcuts into this binding and are
     * null until then.
     */
    FragmentColorPaletteBinding fragmentColorPaletteBinding;

    //Events handled in ColorPaletteView
    private ColorPaletteSlotEventsListener colorPaletteSlotEventsListener;

    /**
     * Notified when the expand animation starts and when the collapse transition ends.
     */
    private ColorPaletteDetailsExpandedListener colorPaletteDetailsExpandedListener;

    /**
     * Injected in onCreate through the app component's color factory, and only when an activity is
     * attached; every callback below depends on it.
     */
    @Inject
    ColorPaletteSharedViewModel colorPaletteSharedViewModel;
    /**
     * One instance for the fragment's lifetime, bound to the layout in initViews. Each selection
     * replaces its per-tab child observables rather than the whole object.
     */
    private ColorPaletteTabsObservables colorPaletteTabsObservables;
    private ColorPaletteStockScenesObservables colorPaletteStockScenesObservables;



    /**
     * Becomes true as soon as animateFromPreviewToExpand applies the expanded set, but goes false
     * only in the collapse transition's onTransitionEnd, so it still reads true while the collapse
     * animates.
     */
    private boolean isExpanded;

    // Used to store the last tapped coordinating color view.
    private int lastCoordinatingColorLayoutIdTapped = -1;

    private ColorPaletteDetailsAdapter colorPaletteDetailsAdapter;
    /**
     * Index into the strips tab list, or -1 for no pending tap. Cleared by a successful add or by
     * the palette-full alert's cancel.
     */
    private int lastStripColorIndexTapped = -1;

    /**
     * The swatch from the last similar-colors tap; null when no tap is pending. evaluateNegAlert
     * uses it to reset that swatch's icon.
     */
    private LargeSquareColorSwatchView lastSimilarColorTapped = null;

    /**
     * Set by animateToExpandColorDetails and consumed at the end of the next start-to-preview
     * transition, which then chains straight into the expand animation.
     */
    private boolean expandAfterPreview;

    /**
     * Shared by all four layout animations. Each animation adds its own listener and removes it in
     * onTransitionEnd, so each listener handles exactly one transition end.
     */
    private AutoTransition animationTransition;
    /**
     * These three sets are cloned from layout resources in initViews; applying one inside
     * beginDelayedTransition animates the root into that arrangement.
     */
    private ConstraintSet constraintSetExpanded;
    private ConstraintSet constraintSetPreview;
    private ConstraintSet constraintSetStart;

    ConstraintLayout rootColorPaletteLayout;

    ColorPaletteViewImpl colorPaletteView;

    RelativeLayout viewDetailsButtonContainer;
    LinearLayout viewDetailsButton;
    LinearLayout singleColorActionsContainer;

    /**
     * Read from the host in onCreate only when it is a PaletteMenuBaseActivity, so it stays null
     * for any other host. It decides whether tapping a slot can add a color and which palette-full
     * message is shown.
     */
    private HelpScreenType helpScreenType;

    LinearLayout colorDetailsContainer;
    RelativeLayout colorDetailsHeaderContainer;
    ViewPager colorDetailsPager;
    TabLayout colorDetailsTabs;

    ColorPaletteStockScenesViewImpl stockScenesView;

    public void setColorPaletteSlotEventsListener(ColorPaletteSlotEventsListener colorPaletteSlotEventsListener) {
        this.colorPaletteSlotEventsListener = colorPaletteSlotEventsListener;
    }

    public void setColorPaletteDetailsExpandedListener(ColorPaletteDetailsExpandedListener colorPaletteDetailsExpandedListener) {
        this.colorPaletteDetailsExpandedListener = colorPaletteDetailsExpandedListener;
    }

    /**
     * This force the fragment to automatically select a slot when a color is added to the
     * wall of the palette, even while the details are expanded.
     *
     * @param forceAutomaticSlotSelection <code>true</code> to always select the added slot
     */
    public void setForceAutomaticSlotSelection(boolean forceAutomaticSlotSelection) {
        this.forceAutomaticSlotSelection = forceAutomaticSlotSelection;
    }

    public static ColorPaletteFragment newInstance() {
        return new ColorPaletteFragment();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection and the help-screen lookup are skipped when no activity is attached; later
        // code then finds colorPaletteSharedViewModel null.
        if (getActivity() != null) {
            Utility.getAppComponent(requireContext()).colorFactory().create(requireActivity()).inject(this);

            if( getActivity() instanceof PaletteMenuBaseActivity ){
                PaletteMenuBaseActivity activity = (PaletteMenuBaseActivity)getActivity();
                helpScreenType = activity.getHelpScreenType();
            }

        }

        // Initialize the observables.
        colorPaletteTabsObservables = new ColorPaletteTabsObservables();
        // Created here, before onCreateView, because initViews binds both objects into the layout
        // and the stock scenes view.
        colorPaletteStockScenesObservables = new ColorPaletteStockScenesObservables();

        forceAutomaticSlotSelection = false;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // Inflated without attaching to the container; the fragment framework attaches the root
        // that this method returns.
        fragmentColorPaletteBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_palette, container, false);
        // The header include and the actions container nested inside it each receive this fragment
        // as a binding variable.
        fragmentColorPaletteBinding.colorDetailsHeaderContainer.singleColorActionsContainer.setColorPaletteFragment(this);


        fragmentColorPaletteBinding.colorDetailsHeaderContainer.setColorPaletteFragment(this);

        rootColorPaletteLayout = fragmentColorPaletteBinding.rootColorPaletteLayout;
        colorPaletteView = fragmentColorPaletteBinding.colorPaletteView;

        viewDetailsButtonContainer = fragmentColorPaletteBinding.colorDetailsHeaderContainer.viewDetailsButtonContainer;
        singleColorActionsContainer = fragmentColorPaletteBinding.colorDetailsHeaderContainer.singleColorActionsContainer.singleColorActionsContainerRoot;
        viewDetailsButton = fragmentColorPaletteBinding.colorDetailsHeaderContainer.viewDetailsButton;

        colorDetailsContainer = fragmentColorPaletteBinding.colorDetailsContainer;
        colorDetailsHeaderContainer = fragmentColorPaletteBinding.colorDetailsHeaderContainer.colorDetailsHeaderContainer;
        colorDetailsTabs = fragmentColorPaletteBinding.colorDetailsTabs;
        colorDetailsPager = fragmentColorPaletteBinding.colorDetailsPager;

        // Must come after the field assignments above, because initViews and setupDetailsViewPager
        // read colorPaletteView, colorDetailsPager and colorDetailsTabs.
        initViews();

        return fragmentColorPaletteBinding.rootColorPaletteLayout;
    }

    /**
     * Initiates views listeners.
     */
    void initViews() {

        fragmentColorPaletteBinding.setColorPaletteViewListener(this);
        fragmentColorPaletteBinding.setColorPaletteDetails(colorPaletteTabsObservables);
        // Binding expressions that read LiveData refresh only once a lifecycle owner is set. Here
        // it is the fragment, not the view lifecycle used by the observers.
        fragmentColorPaletteBinding.setLifecycleOwner(ColorPaletteFragment.this);

        stockScenesView = fragmentColorPaletteBinding.stockScenesView;
        stockScenesView.setColorPaletteStockScenesObservables(colorPaletteStockScenesObservables);

        // Tapping a slot can add a color only when the host supplied a help-screen type and that
        // type is not EXPLORE; a null type disables it.
        colorPaletteView.setCanAddOnSlotClick(helpScreenType != null && helpScreenType != HelpScreenType.EXPLORE);

        constraintSetPreview = new ConstraintSet();
        constraintSetPreview.clone(getContext(), R.layout.constraints_fragment_color_palette_preview);

        constraintSetExpanded = new ConstraintSet();
        constraintSetExpanded.clone(getContext(), R.layout.constraints_fragment_color_palette_expanded);

        constraintSetStart = new ConstraintSet();
        // Cloned from the fragment's own layout, so applying this set restores the initial
        // arrangement; collapsePreview uses it.
        constraintSetStart.clone(getContext(), R.layout.fragment_color_palette);

        animationTransition = new AutoTransition();
        // Every layout change animates for 300 ms at constant speed.
        animationTransition.setDuration(300);
        animationTransition.setInterpolator(new LinearInterpolator());

        // LiveData delivers values only once the view lifecycle reaches STARTED, which is after
        // onCreateView returns. By then setupDetailsViewPager has created
        // colorPaletteDetailsAdapter, which fillUIColorStripsTab and fillUISimilarColors
        // dereference.
        subscribeToObservables();

        setupDetailsViewPager();
    }

    void setupDetailsViewPager() {

        // The adapter shares the same tabs observables and uses this fragment as the tap listener
        // for its tab views.
        colorPaletteDetailsAdapter = new ColorPaletteDetailsAdapter(getActivity(), colorPaletteTabsObservables, this);
        ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) { }
            @Override
            public void onPageScrollStateChanged(final int state) { }

            @Override
            public void onPageSelected(final int position) {
                // Reports the newly shown details tab by its page index.
                colorPaletteSharedViewModel.logAnalyticsForColorDetailsTabChange(position);
            }
        };


        colorDetailsPager.addOnPageChangeListener(viewPagerPageChangeListener);
        colorDetailsPager.setAdapter(colorPaletteDetailsAdapter);
        colorDetailsTabs.setupWithViewPager(colorDetailsPager);
        // ViewPager does not call onPageSelected for the page shown when an adapter is first set,
        // so the line after this calls the listener by hand to log tab 0.
        colorPaletteDetailsAdapter.notifyDataSetChanged();

        // Show the first tab when the view pager is first loaded.
        viewPagerPageChangeListener.onPageSelected(0);
    }

    public void deleteColor(int id) {
        // The argument goes to the same palette-view call that the remove-position observer and
        // deleteSwatchColor(int) feed with a slot position.
        colorPaletteView.removeColorFromPaletteView(id);
    }

    /** Subscribe to observables */
    void subscribeToObservables() {
        // Colors reaching the palette through the view model arrive here with their image point.
        // The false flag separates them from the loads in loadExistingPalette, which pass true.
        colorPaletteSharedViewModel.getAddColorPaletteWrapperMutableLiveData().observe(getViewLifecycleOwner(),
            addColorPaletteWrapper -> colorPaletteView.addColorToPaletteView(addColorPaletteWrapper.getColor(), addColorPaletteWrapper.getPoint(), false));

        // Tab taps and swatch deletes request removals through this LiveData, with the slot
        // position to remove.
        colorPaletteSharedViewModel.getRemoveColorPalettePositionMutableLiveData().observe(getViewLifecycleOwner(),
            position -> colorPaletteView.removeColorFromPaletteView(position));

        colorPaletteSharedViewModel.getUpdateColorPaletteWrapperMutableLiveData().observe(getViewLifecycleOwner(),
            updateColorPaletteWrapper -> colorPaletteView.updateColorFromPaletteView(updateColorPaletteWrapper));

        // One coordinating-colors result feeds both the stripe preview on the view-details button
        // and the coordinating tab.
        colorPaletteSharedViewModel.getCoordinatingColorsList().observe(getViewLifecycleOwner(), list -> {
                fillViewDetailsButtonLayout(list);
                fillUICoordinatingColorsTab(list);
        });

        colorPaletteSharedViewModel.getColorStripsList().observe(getViewLifecycleOwner(), this::fillUIColorStripsTab);

        colorPaletteSharedViewModel.getSimilarColorsList().observe(getViewLifecycleOwner(), this::fillUISimilarColors);

        // Both of these hand a full slot list to the palette view: one to reset the slots, one to
        // show a saved palette.
        colorPaletteSharedViewModel.resetPaletteSlotsData.observe(getViewLifecycleOwner(),
            resetList -> colorPaletteView.resetPaletteSlots(resetList));

        colorPaletteSharedViewModel.getLoadSavedPaletteData().observe(getViewLifecycleOwner(),
            resetList -> colorPaletteView.displaySavedIdeaPalette(resetList));
    }

    /**
     * Listener to add color in palette repository when added by ColorPaletteView.
     * @param addColorPaletteWrapper Color and point object wrapped in the same object to avoid multiple observers.
     */
    @Override
    public void onColorSlotAddedToPaletteView(final AddColorPaletteWrapper addColorPaletteWrapper) {
        // The palette took the color, so no earlier tap is left for the palette-full alert to undo.
        lastCoordinatingColorLayoutIdTapped = -1;
        lastStripColorIndexTapped = -1;
        lastSimilarColorTapped = null;
        // The repository write is skipped for a color already in the current palette, so loading
        // an existing palette into the view does not add its colors a second time.
        int colorId = addColorPaletteWrapper.getColor().getId();
        if (!this.colorPaletteSharedViewModel.isColorInCurrentPalette(colorId)) {
            this.colorPaletteSharedViewModel.addColorToCurrentRepositoryPalette(addColorPaletteWrapper.getSlotPosition(), addColorPaletteWrapper.getColor(), addColorPaletteWrapper.getPoint());
        }

        // Without the force flag, an add made while details are expanded keeps the current
        // selection, so the details panel does not switch colors under the user.
        if( forceAutomaticSlotSelection || !isExpanded ){
            selectSlot(addColorPaletteWrapper.getSlotPosition());
        }
    }

    /**
     * Listener to update color from palette repository when moved by ColorPaletteView.
     * @param updateColorPaletteWrapper color and tag object wrapped in the same object to avoid multiple observers.
     */
    @Override
    public void onColorSlotUpdatedFromPalette(UpdateColorPaletteWrapper updateColorPaletteWrapper) {
        // Passes the slot id, the color id and the new image point, so the repository slot matches
        // where the view moved it.
        this.colorPaletteSharedViewModel.updatePaletteSlotFromCurrentRepositoryPalette(updateColorPaletteWrapper.getPaletteSlotId(),
                updateColorPaletteWrapper.getColor().getId(), updateColorPaletteWrapper.getPoint());
    }

    /**
     * Display full palette alert and listener for what to do with a color when palette full.
     *
     * @param color Color to add.
     */
    @Override
    public void onPaletteFullAlert(final Color color, final Point point) {
        // The palette is marked full before the dialog appears, whichever button the user later
        // picks.
        this.colorPaletteSharedViewModel.setPaletteFull(true);
        // This message is the default for a null help-screen type and for any type other than
        // EXPLORE and MATCH_A_PHOTO.
        int descriptionResource = R.string.alert_palette_full_explore_message_ip_pap;
        if (helpScreenType != null) {
            switch (helpScreenType) {
                case EXPLORE:
                    descriptionResource = R.string.alert_palette_full_explore_message_explore_color;
                    break;
                case MATCH_A_PHOTO:
                    descriptionResource = R.string.alert_palette_full_explore_message_match_photo;
                    break;
            }
        }

        this.colorPaletteSharedViewModel.logEvent(R.string.analytics_category_explore_color, R.string.analytics_explore_color_palette_full);

        // Arguments are message, title, a positive label and action, a negative label and action,
        // then null and a no-op action. The lambdas return null because they implement function
        // types that must return a value.
        AlertDialogModel alertDialogModel = new AlertDialogModel(
                descriptionResource,
                R.string.alert_palette_full_explore_title,
                R.string.cta_new_palette,
                () -> {
                    // Hands the rejected color and its point to the view model, which decides what
                    // starting a new palette means.
                    this.colorPaletteSharedViewModel.evaluateFullPaletteWith(color, point);
                    return null;
                },
                R.string.cta_cancel,
                () -> {
                    evaluateNegAlert();
                    return null;
                }, null,
                () -> null);
        DialogsKt.showAlertDialogWith(requireActivity(), alertDialogModel);
    }

    /**
     * Reverts the icon that an earlier tab tap switched to "added" when that add then hit a full
     * palette. It checks coordinating, strip and similar taps in that order and undoes only the
     * first one still pending. A successful add clears all three markers, so a pending marker
     * means the add did not land. With none pending, the slot listener is told to keep exploring.
     */
    private void evaluateNegAlert() {

        if (lastCoordinatingColorLayoutIdTapped != -1) {
            ColorUtility.toggleCoordinatingColor(lastCoordinatingColorLayoutIdTapped, false, colorPaletteTabsObservables);
            lastCoordinatingColorLayoutIdTapped = -1;
        } else if (lastStripColorIndexTapped != -1) {
            // The item's icon is changed in place inside the existing list, so the list property
            // does not change by itself.
            colorPaletteTabsObservables.getColorPaletteStripsTabObservables().getColorStripsList().get(lastStripColorIndexTapped).setAddedNotAddedIdRes(ColorUtility.getSaveIcon(false));
            // Raises a change for the strips list so it redraws after one item's icon is changed
            // in place.
            colorPaletteTabsObservables.notifyPropertyChanged(BR.colorStripsList);
            lastStripColorIndexTapped = -1;
        } else if (lastSimilarColorTapped != null) {
            lastSimilarColorTapped.toggleColorActionIcon(false);
            // After the swatch icon is reset, the similar-colors view is asked to refresh its
            // data.
            colorPaletteDetailsAdapter.getSimilarColorsView().updateData();
            lastSimilarColorTapped = null;
        } else if( colorPaletteSlotEventsListener != null){
            colorPaletteSlotEventsListener.onKeepExploringColors();
        }
    }

    /**
     * Listener to logic when palette just became full.
     */
    @Override
    public void onPaletteJustBecameFull() {
        // Both of these palette-state callbacks only mirror the full or not-full state into the
        // view model.
        this.colorPaletteSharedViewModel.setPaletteFull(true);
    }

    /**
     * Listener to logic when palette has an available slot.
     */
    @Override
    public void onAvailableSlotInPalette() {
        this.colorPaletteSharedViewModel.setPaletteFull(false);
    }

    /**
     * Listener to remove color from palette repository when slot is deleted from ColorPaletteView.
     *
     * @param position position of the slot that was removed.
     */
    @Override
    public void onColorSlotRemovedFromPalette(int position) {
        // The repository is updated before the slot listener hears of the removal, so the listener
        // sees the palette without that slot.
        this.colorPaletteSharedViewModel.removeColorFromCurrentRepositoryPalette(position);
        if( colorPaletteSlotEventsListener != null ){
            colorPaletteSlotEventsListener.onColorRemovedFromSlot(position);
        }
    }

    /**
     * Listener to collapse color palette preview when last slot in palette is deleted in ColorPaletteView.
     */
    @Override
    public void onPaletteBecameEmpty(final AddColorPaletteWrapper addColorPaletteWrapper) {
        // Posting defers the animation until after the current callback returns. When expanded,
        // the details collapse first and then chain into collapsePreview; otherwise only the
        // preview collapses. collapsePreview re-adds the wrapper's color once its transition ends.
        if (isExpanded) {
            rootColorPaletteLayout.post(() ->
                    collapseDetails(true, addColorPaletteWrapper));
        } else {
            rootColorPaletteLayout.post(() -> collapsePreview(addColorPaletteWrapper));
        }
    }

    /**
     * Listener fired when the user selects a color slot in the palette.
     * @param color The color of the selected slot.
     */
    @Override
    public void onColorPaletteSlotSelected(Color color) {
        // The start-to-preview animation runs only when details are not expanded. It is posted so
        // the details can be filled first.
        if (!isExpanded && rootColorPaletteLayout != null) {
            rootColorPaletteLayout.post(this::animateFromStartToPreview);
        }

        // Fill color details tabs UI
        fillUIColorDetailsTabs(color);

        // Fill stock scenes view UI
        fillStockScenesView(color);

        // Notify the listener about the selected color slot
        if( colorPaletteSlotEventsListener != null ){
            // The listener receives only the id of the selected color.
            colorPaletteSlotEventsListener.onColorSlotSelected(color.getId());
        }
    }

    /**
     * Listener that notifies the activity that the user selected to add a new color to the palette.
     */
    @Override
    public void onAddColorPaletteSlotSelected() {
        if( colorPaletteSlotEventsListener != null ){
            // The palette view reports a tap on the add icon; this forwards it with no color
            // chosen.
            colorPaletteSlotEventsListener.onAddSlotIconTap();
        }
    }

    /** Fill UI Color detail tabs and load data for coordinating colors, strips and similar colors tapListener list */
    void fillUIColorDetailsTabs(Color color) {

        // Computed once from the selected color and reused for the strips tab header further down.
        int textColor = ContextExtensionsKt.getTextColorForColorDetailsBasedOn(requireContext(), color);
        colorPaletteTabsObservables.setTextColor(textColor);
        colorPaletteTabsObservables.setIdColor(color.getId());
        colorPaletteTabsObservables.setColorName(color.getLocalizedName());
        // A null or empty co-branded name uses the plain color-number format; otherwise the number
        // and the co-branded name are formatted together.
        if (color.getCoBrandedName() == null || color.getCoBrandedName().isEmpty()) {
            colorPaletteTabsObservables.setColorNumber(getResources().getString(R.string.color_number, color.getColorNumber()));
        } else {
            colorPaletteTabsObservables.setColorNumber(getResources().getString(R.string.color_number_with_cobranded_name, color.getColorNumber(), color.getCoBrandedName()));
        }

        // Asks the view model about the single-color palette for this id. The save icon shows
        // "saved" only when the palette returned next is non-null and either added or synced.
        colorPaletteSharedViewModel.singleColorPaletteFound(color.getId());
        Palette singlePalette = colorPaletteSharedViewModel.getSingleColorPalette();
        colorPaletteTabsObservables.setSavedNotSavedIdRes(getSinglePaletteIcon(singlePalette != null && (singlePalette.isAdded() || singlePalette.isSynced())));

        colorPaletteTabsObservables.setHexBackgroundColor(color.getHexString());

        // Details tab section
        ColorPaletteDetailsTabObservables colorPaletteDetailsTabObservables = new ColorPaletteDetailsTabObservables();
        // A fresh details object per selection replaces the previous one, so a field that is not
        // set here shows no stale value (for example, an empty strip locator).
        colorPaletteTabsObservables.setColorPaletteDetailsTabObservables(colorPaletteDetailsTabObservables);

        colorPaletteDetailsTabObservables.setInteriorExterior(Utility.getIntExt(getContext(), color));
        colorPaletteDetailsTabObservables.setWallLocation(getString(R.string.color_details_wall_location, getString(ColorUtility.getColorWallId(color.getColorWallTypeEnum()))));
        if (!color.getStoreStripLocator().isEmpty()) {
            colorPaletteDetailsTabObservables.setLocatorNumber(getResources().getString(R.string.color_details_locator_number, color.getStoreStripLocator()));
        }
        // Unpacks the 24-bit RGB value. For 0xA1B2C3, red is (0xA1B2C3 >> 16) & 0xFF = 161, green
        // is 0xB2 = 178 and blue is 0xC3 = 195.
        colorPaletteDetailsTabObservables.setRedColorNumber(getResources().getString(R.string.color_details_r, (color.getRgb() >> 16) & 0xFF));
        colorPaletteDetailsTabObservables.setGreenColorNumber(getResources().getString(R.string.color_details_g, (color.getRgb() >> 8) & 0xFF));
        colorPaletteDetailsTabObservables.setBlueColorNumber(getResources().getString(R.string.color_details_b, color.getRgb() & 0xFF));
        // LRV is rounded half up to a whole number, so 62.5 is shown as 63.
        colorPaletteDetailsTabObservables.setLrv(getResources().getString(R.string.color_details_lrv, Math.round(color.getLrv())));
        // The coordinating search after this line returns its results through the
        // getCoordinatingColorsList observer.
        colorPaletteDetailsTabObservables.setEDEColor(ColorUtility.isEDEColor(color.getColorWallTypeEnum()));

        // Coordinating Colors tab section
        colorPaletteSharedViewModel.searchForCoordinatingColors(color.getId());

        // Strips tab section across text views
        ColorPaletteStripsTabObservables colorPaletteStripsTabObservables = new ColorPaletteStripsTabObservables();
        // The strips observables are attached before searchForColorStrips runs, because
        // fillUIColorStripsTab reads them from the tabs observables when the results arrive.
        ColorPaletteGenericFields colorPaletteGenericFields = new ColorPaletteGenericFields();
        colorPaletteStripsTabObservables.setCurrentColorFields(colorPaletteGenericFields);
        colorPaletteTabsObservables.setColorPaletteStripsTabObservables(colorPaletteStripsTabObservables);
        colorPaletteGenericFields.setIdColor(color.getId());
        colorPaletteGenericFields.setTextColor(textColor);
        colorPaletteGenericFields.setColorName(color.getLocalizedName());
        colorPaletteGenericFields.setColorNumber(getResources().getString(R.string.color_number, color.getColorNumber()));
        // The strip header shows the selected color itself, whose icon is always set to "added".
        colorPaletteGenericFields.setAddedNotAddedIdRes(ColorUtility.getSaveIcon(true));
        colorPaletteStripsTabObservables.setEmptyStripsHexBackgroundColor(color.getHexString());
        colorPaletteStripsTabObservables.setEmptyStripsTextColor(textColor);
        colorPaletteSharedViewModel.searchForColorStrips(color.getStripNumber());

        // Similar Colors tab section
        ColorPaletteSimilarTabObservables colorPaletteSimilarTabObservables = new ColorPaletteSimilarTabObservables();
        // Attached before the search so that fillUISimilarColors finds a non-null tab object to
        // update.
        colorPaletteTabsObservables.setColorPaletteSimilarTabObservables(colorPaletteSimilarTabObservables);
        colorPaletteSharedViewModel.searchForSimilarColors(color);
    }

    /**
     * Fills the VIEW DETAILS button section when a new color slot appears
     *
     * This is no longer part of the ColorDetails object because it is hidden when the
     * ColorDetails section appears
     * @param coordinatingColorList Coordinating colors of main color.
     */
    void fillViewDetailsButtonLayout(List<Color> coordinatingColorList) {

        // A null or empty list makes the button INVISIBLE, which still keeps its space in the
        // layout.
        if (coordinatingColorList != null && !coordinatingColorList.isEmpty()) {
            viewDetailsButton.setVisibility(View.VISIBLE);
            // Old stripes are removed first; then one plain view is added per coordinating color.
            viewDetailsButton.removeAllViews();
            for (Color coordinatingColor : coordinatingColorList) {
                ImageView imageView = new ImageView(getContext());
                // parseColor throws IllegalArgumentException when the hex string is not a valid
                // color.
                imageView.setBackgroundColor(android.graphics.Color.parseColor(coordinatingColor.getHexString()));
                // Zero size with weight 1 gives every stripe an equal share of the layout's space;
                // the 2-pixel top and bottom margins separate them.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 0, 1);
                params.setMargins(0, 2, 0, 2);
                imageView.setLayoutParams(params);
                viewDetailsButton.addView(imageView);
            }
        } else {
            viewDetailsButton.setVisibility(View.INVISIBLE);
        }
    }

    // Fill UI Coordinating colors tab and load data for coordinating colors tapListener list
    @SuppressWarnings("ConstantConditions")
    void fillUICoordinatingColorsTab(List<Color> coordinatingColorList) {

        // Replaced on every result, so the previous color's coordinating fields disappear together
        // with it.
        ColorPaletteCoordinatingTabObservables colorPaletteCoordinatingTabObservables = new ColorPaletteCoordinatingTabObservables();
        colorPaletteTabsObservables.setColorPaletteCoordinatingTabObservables(colorPaletteCoordinatingTabObservables);

        // The top margin equals the fixed height of the tab title, so the content starts below the
        // title.
        int[] marginProperties = {0, getResources().getDimensionPixelSize(R.dimen.color_details_title_fixed_height), 0, 0};
        colorPaletteCoordinatingTabObservables.setCoordinatingColorsEmpty(coordinatingColorList.isEmpty());
        colorPaletteCoordinatingTabObservables.setCoordPadding(getResources().getDimensionPixelSize(R.dimen.activity_margin_3_4x));
        colorPaletteCoordinatingTabObservables.setCoordMargins(marginProperties);

        // The tab has exactly three positions. With five colors the first three are used and the
        // rest are ignored; with one color, positions 2 and 3 stay null.
        ColorPaletteGenericFields colorPaletteGenericFields1 = null;
        ColorPaletteGenericFields colorPaletteGenericFields2 = null;
        ColorPaletteGenericFields colorPaletteGenericFields3 = null;

        // Takes from a copy: the list is the one LiveData holds and hands again to a recreated view.
        coordinatingColorList = new ArrayList<>(coordinatingColorList);
        if (!coordinatingColorList.isEmpty()) {
            Color color = coordinatingColorList.remove(0);
            colorPaletteGenericFields1 = new ColorPaletteGenericFields();
            colorPaletteGenericFields1.setIdColor(color.getId());
            colorPaletteGenericFields1.setTextColor(ContextExtensionsKt.getTextColorForColorDetailsBasedOn(requireContext(), color));
            colorPaletteGenericFields1.setColorNumber(getResources().getString(R.string.color_number, color.getColorNumber()));
            colorPaletteGenericFields1.setColorName(color.getLocalizedName());
            colorPaletteGenericFields1.setHexBackgroundColor(color.getHexString());
            // The icon reflects whether the color is already in the palette when this result
            // arrives.
            colorPaletteGenericFields1.setAddedNotAddedIdRes(ColorUtility.getSaveIcon(colorPaletteSharedViewModel.isColorInCurrentPalette(color.getId())));
        }
        if (!coordinatingColorList.isEmpty()) {
            Color color = coordinatingColorList.remove(0);
            colorPaletteGenericFields2 = new ColorPaletteGenericFields();
            colorPaletteGenericFields2.setIdColor(color.getId());
            colorPaletteGenericFields2.setTextColor(ContextExtensionsKt.getTextColorForColorDetailsBasedOn(requireContext(), color));
            colorPaletteGenericFields2.setColorNumber(getResources().getString(R.string.color_number, color.getColorNumber()));
            colorPaletteGenericFields2.setColorName(color.getLocalizedName());
            colorPaletteGenericFields2.setHexBackgroundColor(color.getHexString());
            colorPaletteGenericFields2.setAddedNotAddedIdRes(ColorUtility.getSaveIcon(colorPaletteSharedViewModel.isColorInCurrentPalette(color.getId())));
        }
        if (!coordinatingColorList.isEmpty()) {
            Color color = coordinatingColorList.remove(0);
            colorPaletteGenericFields3 = new ColorPaletteGenericFields();
            colorPaletteGenericFields3.setIdColor(color.getId());
            colorPaletteGenericFields3.setTextColor(ContextExtensionsKt.getTextColorForColorDetailsBasedOn(requireContext(), color));
            colorPaletteGenericFields3.setColorNumber(getResources().getString(R.string.color_number, color.getColorNumber()));
            colorPaletteGenericFields3.setColorName(color.getLocalizedName());
            colorPaletteGenericFields3.setHexBackgroundColor(color.getHexString());
            colorPaletteGenericFields3.setAddedNotAddedIdRes(ColorUtility.getSaveIcon(colorPaletteSharedViewModel.isColorInCurrentPalette(color.getId())));
        }

        colorPaletteCoordinatingTabObservables.setCoordColor1(colorPaletteGenericFields1);
        colorPaletteCoordinatingTabObservables.setCoordColor2(colorPaletteGenericFields2);
        colorPaletteCoordinatingTabObservables.setCoordColor3(colorPaletteGenericFields3);
    }

    // Fill UI Color strips tab and load data for color strips tapListener list
    void fillUIColorStripsTab(List<Color> colorStripList) {

        List<ColorPaletteGenericFields> colorPaletteGenericFieldsList = new ArrayList<>();
        // This holder is created in fillUIColorDetailsTabs for the selected color; it is null
        // until a color has been selected.
        ColorPaletteStripsTabObservables colorPaletteStripsTabObservables = colorPaletteTabsObservables.getColorPaletteStripsTabObservables();

        // The strips observables are created in fillUIColorDetailsTabs; if strip results arrive
        // before any color is selected, the list is built but nothing stores it.
        if (colorPaletteStripsTabObservables != null) {
            colorPaletteStripsTabObservables.setColorStripsEmpty(colorStripList.isEmpty());
        }

        // Every strip color gets an entry whose icon reflects whether it is in the current palette
        // at this moment.
        for (Color color : colorStripList) {
            ColorPaletteGenericFields colorPaletteGenericFields = new ColorPaletteGenericFields();
            colorPaletteGenericFields.setIdColor(color.getId());
            colorPaletteGenericFields.setAddedNotAddedIdRes(ColorUtility.getSaveIcon(colorPaletteSharedViewModel.isColorInCurrentPalette(color.getId())));
            colorPaletteGenericFields.setColorName(color.getLocalizedName());
            colorPaletteGenericFields.setTextColor(ContextExtensionsKt.getTextColorForColorDetailsBasedOn(requireContext(), color));
            colorPaletteGenericFields.setColorNumber(getResources().getString(R.string.color_number, color.getColorNumber()));
            colorPaletteGenericFields.setHexBackgroundColor(color.getHexString());
            colorPaletteGenericFieldsList.add(colorPaletteGenericFields);
        }
        if (colorPaletteStripsTabObservables != null) {
            colorPaletteStripsTabObservables.setColorStripsList(colorPaletteGenericFieldsList);
        }

        // Add the click listener to the visible color strip view.
        colorPaletteDetailsAdapter.getColorStripsView().setColorPaletteStripListener(this);
        // The strips view receives the whole tabs observables, whose strip items onStripTap and
        // evaluateNegAlert edit in place.
        colorPaletteDetailsAdapter.getColorStripsView().setColorPaletteViewObservables(colorPaletteTabsObservables);

    }

    // Fill UI similar colors and load data for similar colors tapListener list
    void fillUISimilarColors(List<Color> similarColorsList) {
        // Null before any selection; in that case only the view is updated.
        if (colorPaletteTabsObservables.getColorPaletteSimilarTabObservables() != null) {
            colorPaletteTabsObservables.getColorPaletteSimilarTabObservables().setShowSimilarColors(!similarColorsList.isEmpty());
        }

        // The similar-colors view from the adapter can be null; the list is handed over only when
        // it exists.
        if (colorPaletteDetailsAdapter.getSimilarColorsView() != null) {
            colorPaletteDetailsAdapter.getSimilarColorsView().setSimilarColors(similarColorsList, colorPaletteSharedViewModel, this);
        }
    }

    /** Fill UI Color stock scenes views */
    void fillStockScenesView(Color color) {
        colorPaletteStockScenesObservables.setSceneHexBackgroundColor(color.getHexString());
        // The flag marks colors that are not exterior as interior-only for the scenes view.
        colorPaletteStockScenesObservables.setInteriorOnlyColor(!color.getIsExterior());
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCoordinatingColorTap(int idColor, int currentTappedCoordinatingColorLayoutId, final ColorPaletteTabsObservables colorPaletteTabsObservables) {

        // The tap is recorded before any action, and in both branches, so a palette-full alert can
        // revert it. The parameter shadows the field of the same name, and the icon toggles use
        // the parameter. A color already in the palette is removed through the remove-position
        // LiveData. Otherwise the color is requested through setColorPaletteWrapperToAdd and its
        // icon switches to "added" right away.
        lastCoordinatingColorLayoutIdTapped = currentTappedCoordinatingColorLayoutId;

        if (this.colorPaletteSharedViewModel.isColorInCurrentPalette(idColor)) {
            PaletteSlot paletteSlot = colorPaletteSharedViewModel.getPaletteSlotFromCurrentPalette(idColor);
            if (paletteSlot != null) {
                ColorUtility.toggleCoordinatingColor(currentTappedCoordinatingColorLayoutId, false, colorPaletteTabsObservables);
                colorPaletteSharedViewModel.setRemoveColorPalettePosition(paletteSlot.getPosition());
            }
        } else {
            Color color = this.colorPaletteSharedViewModel.getColorById(idColor);
            if (color != null) {
                this.colorPaletteSharedViewModel.setColorPaletteWrapperToAdd(color, null, false, null);
                ColorUtility.toggleCoordinatingColor(currentTappedCoordinatingColorLayoutId, true, colorPaletteTabsObservables);

                this.colorPaletteSharedViewModel.logColorData(color, R.string.analytics_event_color_details_tab_coordinating_colors_add_color, null);
            }
        }

    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onStripTap(int idColor, int currentTappedStripColorIndex) {

        // Same flow as coordinating taps, but the strip item is addressed by its index in the
        // strips list.
        lastStripColorIndexTapped = currentTappedStripColorIndex;

        if (this.colorPaletteSharedViewModel.isColorInCurrentPalette(idColor)) {
            PaletteSlot paletteSlot = colorPaletteSharedViewModel.getPaletteSlotFromCurrentPalette(idColor);
            if (paletteSlot != null) {
                colorPaletteSharedViewModel.setRemoveColorPalettePosition(paletteSlot.getPosition());
                // The size check keeps get from going past the list's end when the index is from a
                // list that has since been rebuilt shorter.
                if (colorPaletteTabsObservables.getColorPaletteStripsTabObservables().getColorStripsList().size() > currentTappedStripColorIndex) {
                    colorPaletteTabsObservables.getColorPaletteStripsTabObservables().getColorStripsList().get(currentTappedStripColorIndex).setAddedNotAddedIdRes(ColorUtility.getSaveIcon(false));
                    colorPaletteTabsObservables.notifyPropertyChanged(BR.colorStripsList);
                }
            }
        } else {
            Color color = this.colorPaletteSharedViewModel.getColorById(idColor);
            if (color != null) {
                this.colorPaletteSharedViewModel.setColorPaletteWrapperToAdd(color, null, false, null);
                if (colorPaletteTabsObservables.getColorPaletteStripsTabObservables().getColorStripsList().size() > currentTappedStripColorIndex) {
                    colorPaletteTabsObservables.getColorPaletteStripsTabObservables().getColorStripsList().get(currentTappedStripColorIndex).setAddedNotAddedIdRes(ColorUtility.getSaveIcon(true));
                    colorPaletteTabsObservables.notifyPropertyChanged(BR.colorStripsList);
                }

                this.colorPaletteSharedViewModel.logColorData(color, R.string.analytics_event_color_details_tab_color_strip_add_color, null);
            }
        }

    }

    @Override
    public void addSwatchColor(final LargeSquareColorSwatchView colorSwatchView, final int position) {
        // The swatch is marked and shown as in the palette before the add goes through. If the
        // palette is full, evaluateNegAlert reverts it through this field.
        lastSimilarColorTapped = colorSwatchView;
        lastSimilarColorTapped.setColorInPalette(true);
        lastSimilarColorTapped.toggleColorActionIcon(true);
        this.colorPaletteSharedViewModel.setColorPaletteWrapperToAdd(lastSimilarColorTapped.getColor(), null, false, null);
    }

    @Override
    public void deleteSwatchColor(final LargeSquareColorSwatchView colorSwatchView, final int position) {
        // Nothing changes when the color is not in the current palette. Otherwise the swatch is
        // cleared first, and then removal is requested through LiveData.
        PaletteSlot paletteSlot = colorPaletteSharedViewModel.getPaletteSlotFromCurrentPalette(colorSwatchView.getColor().getId());
        if (paletteSlot != null) {
            colorSwatchView.setColorInPalette(false);
            colorSwatchView.toggleColorActionIcon(false);
            colorPaletteSharedViewModel.setRemoveColorPalettePosition(paletteSlot.getPosition());
        }
    }

    /**
     * Unlike the listener overload, this bypasses the LiveData and removes the slot from the
     * palette view directly by its position.
     */
    public void deleteSwatchColor(int colorId) {
        PaletteSlot paletteSlot = colorPaletteSharedViewModel.getPaletteSlotFromCurrentPalette(colorId);
        if (paletteSlot != null) {
            colorPaletteView.removeColorFromPaletteView(paletteSlot.getPosition());
        }
    }

    /** Expand and collapse color palette details */

    public void expandColorPalette() {
        // The expand animation runs only from a collapsed state, but the analytics event is logged
        // on every call.
        if (!isExpanded) {
            animateFromPreviewToExpand();
        }

        this.colorPaletteSharedViewModel.logEvent(R.string.analytics_event_color_details_tab_selected_details);
    }

    public void toggleSaveColor(final View v) {
        // The view's tag must hold a color id as an Integer; the cast unboxes it.
        int colorId = (int) v.getTag();

        // No single-color palette means the color is not saved, so one is created, named and shown
        // as saved. Otherwise the existing palette is deleted and the icon reverts.
        if (this.colorPaletteSharedViewModel.getSingleColorPalette() == null) {

            this.colorPaletteSharedViewModel.logColorData(this.colorPaletteSharedViewModel.getColorById(colorId), R.string.analytics_event_color_details_save_color, null);

            this.colorPaletteSharedViewModel.createSingleColorPalette(colorId);
            this.colorPaletteSharedViewModel.updateSinglePaletteName();
            colorPaletteTabsObservables.setSavedNotSavedIdRes(getSinglePaletteIcon(true));
            // A static flag on PaintAPhotoActivity is reset after saving.
            PaintAPhotoActivity.paletteChanged = false;

        } else {

            this.colorPaletteSharedViewModel.logColorData(this.colorPaletteSharedViewModel.getColorById(colorId), R.string.analytics_event_color_details_unsave_color, null);

            this.colorPaletteSharedViewModel.deleteSinglePaletteFromRepository();
            colorPaletteTabsObservables.setSavedNotSavedIdRes(getSinglePaletteIcon(false));

        }
    }

    /**
     * Listener fired when user taps the "Share Color" button.
     *
     */
    public void shareColorButtonClicked(View v) {
        int colorId = (int) v.getTag();

        this.colorPaletteSharedViewModel.logColorData(this.colorPaletteSharedViewModel.getColorById(colorId), R.string.analytics_event_color_details_share_color, null);

        // The painted scene bitmap is saved by the view model, and the resulting Uri is passed to
        // the share preview activity with the color id.
        Bitmap bitmapForShare = stockScenesView.getPaintedBitmap();
        Uri sceneSnapUri = this.colorPaletteSharedViewModel.savePaletteImageShare(bitmapForShare);
        SocialSharePreviewActivity_.intent(getActivity()).shareType(ShareType.SCENE).colorId(colorId).shareImageUri(sceneSnapUri).start();
    }

    /**
     * The action row is hidden and the details button shown before the preview constraints are
     * applied. isExpanded becomes false only when the transition ends, and that is also where the
     * optional collapse into the start layout is chained.
     */
    public void collapseDetails(final boolean collapsePreview, final AddColorPaletteWrapper addColorPaletteWrapper) {
        singleColorActionsContainer.setVisibility(View.GONE);
        viewDetailsButtonContainer.setVisibility(View.VISIBLE);

        animationTransition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(final Transition transition) {
                // Keeps the palette view drawn above the panels that move during the transition.
                colorPaletteView.bringToFront();
            }

            @Override
            public void onTransitionEnd(final Transition transition) {
                isExpanded = false;
                if( colorPaletteDetailsExpandedListener != null ){
                    colorPaletteDetailsExpandedListener.onDetailsCollapsed();
                }
                if (collapsePreview) {
                    collapsePreview(addColorPaletteWrapper);
                }
                animationTransition.removeListener(this);
            }

            @Override
            public void onTransitionCancel(Transition transition) { }
            @Override
            public void onTransitionPause(Transition transition) { }
            @Override
            public void onTransitionResume(Transition transition) { }
        });

        // The listener is attached even when the root is null, in which case no transition starts
        // to remove it.
        if (rootColorPaletteLayout != null) {
            TransitionManager.beginDelayedTransition(rootColorPaletteLayout, animationTransition);
            constraintSetPreview.applyTo(rootColorPaletteLayout);
        }
    }

    /**
     * Returns to the start layout. When a wrapper is given, its color is added again after the
     * transition ends, and the listener is told that it began a new palette.
     */
    public void collapsePreview(AddColorPaletteWrapper addColorPaletteWrapper) {

        animationTransition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(final Transition transition) {
                colorPaletteView.bringToFront();
            }

            @Override
            public void onTransitionEnd(final Transition transition) {
                if (addColorPaletteWrapper != null) {
                    colorPaletteSharedViewModel.setColorPaletteWrapperToAdd(addColorPaletteWrapper.getColor(), null, false, null);
                    if( colorPaletteSlotEventsListener != null ){
                        colorPaletteSlotEventsListener.onColorAddedToNewPalette(addColorPaletteWrapper.getColor().getId());
                    }
                }
                animationTransition.removeListener(this);
            }

            @Override
            public void onTransitionCancel(Transition transition) { }
            @Override
            public void onTransitionPause(Transition transition) { }
            @Override
            public void onTransitionResume(Transition transition) { }
        });

        if (rootColorPaletteLayout != null) {
            TransitionManager.beginDelayedTransition(rootColorPaletteLayout, animationTransition);
            constraintSetStart.applyTo(rootColorPaletteLayout);
        }
    }

    /**
     * This force the color palette view to load the existing palette and add all the colors to the
     * palette slots.
     * @param savedItemId The ID of the saved palette to load.
     * @param slotIdForDetails The specific slot (color) to show in details view. Use a negative value to show no color in details.
     */
    public void loadExistingPalette(final int savedItemId, final int slotIdForDetails) {
        // The view model loads the palette first. Its slots are then added to the view in position
        // order with the loading flag set to true. A negative slotIdForDetails leaves the
        // selection alone; otherwise the slot id is turned into its position and that slot is
        // selected.
        colorPaletteSharedViewModel.loadExistingPalette(savedItemId);
        for (final PaletteSlot paletteSlot : colorPaletteSharedViewModel.getCurrentPalette().getSlotsOrderedByPosition()) {
            Log.d("add_color", "ColorPaletteFragment.load existing palette");
            colorPaletteView.addColorToPaletteView(paletteSlot.getColor(), paletteSlot.getImagePoint(), true);
        }
        if( slotIdForDetails >= 0 ){
            int position = colorPaletteSharedViewModel.getPaletteSlotById(slotIdForDetails).getPosition();
            selectSlot(position);
        }
    }

    public void loadExistingPaletteAndAddNewColor(final int savedItemId, final int colorId) {
        colorPaletteSharedViewModel.loadExistingPalette(savedItemId);
        // Load the existing palette into the palette view
        for (final PaletteSlot paletteSlot : colorPaletteSharedViewModel.getCurrentPalette().getSlotsOrderedByPosition()) {
            final Color paletteSlotColor = paletteSlot.getColor();
            // Slots with no color, or whose color the view already shows (isColorInPalette returns
            // a negative value when absent), are skipped, so calling this twice does not duplicate
            // slots.
            if( paletteSlotColor != null && colorPaletteView.isColorInPalette(paletteSlotColor.getId()) < 0 ){
                Log.d("add_color", "ColorPaletteFragment.loadExistingPaletteAndAddNewColor() reached");
                colorPaletteView.addColorToPaletteView(paletteSlot.getColor(), paletteSlot.getImagePoint(), true);
            }
        }
        // Add the new color to the palette
        if (colorPaletteView.isColorInPalette(colorId) < 0) {
            // The new color takes the same path through the add LiveData as any other add, and
            // only when the view does not already show it.
            colorPaletteSharedViewModel.setColorPaletteWrapperToAdd(colorPaletteSharedViewModel.getColorById(colorId), null, false, null);
        }
    }

    public ColorPaletteSlotView getSlotViewByColorId(int colorId){
        return this.colorPaletteView.getSlotViewByColorId(colorId);
    }

    /** Select and display color details for the selected color slot. */
    public void selectSlot(final int slotPosition) {
        // Selection goes through the palette view, which reports back through
        // onColorPaletteSlotSelected to fill the details.
        colorPaletteView.selectSlotPosition(slotPosition);
    }

    /**
     * Runs posted from onColorPaletteSlotSelected, so the view fields are null-checked. The stock
     * scenes view is made INVISIBLE, which keeps its space for the layout change.
     */
    private void animateFromStartToPreview() {
        // Views may no longer be available at this point
        if (singleColorActionsContainer != null) {
            singleColorActionsContainer.setVisibility(View.GONE);
        }
        if (viewDetailsButtonContainer != null) {
            viewDetailsButtonContainer.setVisibility(View.VISIBLE);
        }
        if (stockScenesView != null) {
            stockScenesView.setVisibility(View.INVISIBLE);
        }

        animationTransition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(final Transition transition) {
                colorPaletteView.bringToFront();
            }

            @Override
            public void onTransitionEnd(final Transition transition) {
                // Finishes a pending animateToExpandColorDetails request by going straight on to
                // the expanded arrangement.
                if (expandAfterPreview) {
                    expandAfterPreview = false;
                    animateFromPreviewToExpand();
                }
                animationTransition.removeListener(this);
            }

            @Override
            public void onTransitionCancel(Transition transition) { }
            @Override
            public void onTransitionPause(Transition transition) { }
            @Override
            public void onTransitionResume(Transition transition) { }
        });

        if (rootColorPaletteLayout != null) {
            TransitionManager.beginDelayedTransition(rootColorPaletteLayout, animationTransition);
            constraintSetPreview.applyTo(rootColorPaletteLayout);
        }
    }

    /**
     * Unlike collapse, isExpanded is set right away, when the expanded constraints are applied,
     * not at the end of the transition.
     */
    private void animateFromPreviewToExpand() {
        singleColorActionsContainer.setVisibility(View.VISIBLE);
        viewDetailsButtonContainer.setVisibility(View.GONE);
        TransitionManager.beginDelayedTransition(rootColorPaletteLayout, animationTransition);
        constraintSetExpanded.applyTo(rootColorPaletteLayout);
        isExpanded = true;
        colorPaletteDetailsExpandedListener.onDetailsExpanded();
        stockScenesView.potteryBarn.setVisibility(View.VISIBLE);
        setPbSlideUpAnimation();
    }

    private void setPbSlideUpAnimation(){
        // The Handler uses the looper of the thread that calls it. After 2500 ms it starts the
        // slide-up animation on the stock scenes child view and sets that view to GONE.
        final Handler handler = new Handler();
        handler.postDelayed(() -> {
            Animation pbSlideUpAnimation = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.pottery_slide_up);
            stockScenesView.potteryBarn.startAnimation(pbSlideUpAnimation);
            stockScenesView.potteryBarn.setVisibility(View.GONE);
        }, 2500);
    }

    public void animateToExpandColorDetails() {
        // Only sets a flag. The expansion happens at the end of the next start-to-preview
        // transition, so this must be called before that transition finishes.
        expandAfterPreview = true;
    }

    /**
     * Maps the saved state to a drawable: true gives the saved icon, and false gives the save
     * icon.
     */
    private int getSinglePaletteIcon(boolean savedNotSaved) {
        if (savedNotSaved) {
            return R.drawable.ic_saved_item;
        } else {
            return R.drawable.ic_save_color;
        }
    }

}
