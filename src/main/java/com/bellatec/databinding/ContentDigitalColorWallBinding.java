/*
 * Gives typed access to the views of the content_digital_color_wall layout and to a nullable,
 * bindable DigitalColorWallViewModel property. The protected constructor receives every view in a
 * fixed order and assigns each to a final field. Because the class is abstract, instances come
 * from a subclass, reached through the static inflate and bind factories, which all use the same
 * layout id. The subclass also supplies setViewModel, while getViewModel just returns the stored
 * field. Most of the views are GridView fields paired with AppCompatTextView labels, plus ZoomView
 * fields each paired with a FrameLayout container.
 */
package com.bellatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellatec.R;
import com.bellatec.ui.view.colorwall.StockSceneToggleBarView;
import com.bellatec.ui.view.colorwall.ZoomView;
import com.bellatec.viewmodels.DigitalColorWallViewModel;

public abstract class ContentDigitalColorWallBinding extends ViewDataBinding {
  /**
   * A Spinner, like colorWallSelector. Like every view field here, it is final, assigned once in
   * the constructor and marked non-null, so callers can use it without a null check.
   */
  @NonNull
  public final Spinner colorFamilySelector;

  @NonNull
  public final AppCompatTextView colorLibraryText;

  /**
   * One of three FrameLayout fields ending in Container that have no ZoomView partner; the other
   * two are colorWallsContainer and searchResultsFragmentContainer.
   */
  @NonNull
  public final FrameLayout colorPaletteFragmentContainer;

  /**
   * One of two GridView fields without a Label text view, the other being
   * timelessColorWallGridView; each of the remaining eighteen GridView fields has one.
   */
  @NonNull
  public final GridView colorWallGridView;

  @NonNull
  public final Spinner colorWallSelector;

  @NonNull
  public final FrameLayout colorWallsContainer;

  /**
   * The first of five ede-prefixed GridView fields, each followed by its Label text view. Together
   * with edeColumn1, edeColumn2 and the edeColorWall pair, they form the ede group of fields.
   */
  @NonNull
  public final GridView edeClassicCollectedColorWallGridView;

  @NonNull
  public final AppCompatTextView edeClassicCollectedColorWallGridViewLabel;

  /**
   * One of five ZoomView fields, alongside historicColorWall, livingWellColorWall, mainColorWall
   * and timelessColorWall. Each has a FrameLayout field of the same name with Container appended.
   */
  @NonNull
  public final ZoomView edeColorWall;

  @NonNull
  public final FrameLayout edeColorWallContainer;

  /**
   * These two are the only LinearLayout fields in this class.
   */
  @NonNull
  public final LinearLayout edeColumn1;

  @NonNull
  public final LinearLayout edeColumn2;

  @NonNull
  public final GridView edeFormFunctionColorWallGridView;

  @NonNull
  public final AppCompatTextView edeFormFunctionColorWallGridViewLabel;

  @NonNull
  public final GridView edeMinimalModernColorWallGridView;

  @NonNull
  public final AppCompatTextView edeMinimalModernColorWallGridViewLabel;

  @NonNull
  public final GridView edeRusticRefinedColorWallGridView;

  @NonNull
  public final AppCompatTextView edeRusticRefinedColorWallGridViewLabel;

  @NonNull
  public final GridView edeWarmWelcomingColorWallGridView;

  @NonNull
  public final AppCompatTextView edeWarmWelcomingColorWallGridViewLabel;

  /**
   * The only button field; as an AppCompatImageButton it shows an image rather than text.
   */
  @NonNull
  public final AppCompatImageButton exploreColorButton;

  /**
   * Despite the name, this is a RelativeLayout, so any loading state shown through it is changed
   * on the layout or its children, not through a progress widget API.
   */
  @NonNull
  public final RelativeLayout exploreColorLoading;

  /**
   * The exterior and interior GridView fields each have a Label text view and share the historic
   * prefix with historicColorWall and historicColorWallContainer.
   */
  @NonNull
  public final GridView exteriorHistoricColorWallGridView;

  @NonNull
  public final AppCompatTextView exteriorHistoricColorWallGridViewLabel;

  @NonNull
  public final ZoomView historicColorWall;

  @NonNull
  public final FrameLayout historicColorWallContainer;

  @NonNull
  public final GridView interiorHistoricColorWallGridView;

  @NonNull
  public final AppCompatTextView interiorHistoricColorWallGridViewLabel;

  /**
   * The first of eleven livingWell GridView fields, running from Balance to Unwind in alphabetical
   * order, each followed by its Label text view.
   */
  @NonNull
  public final GridView livingWellBalanceColorWallGridView;

  @NonNull
  public final AppCompatTextView livingWellBalanceColorWallGridViewLabel;

  @NonNull
  public final GridView livingWellBreatheColorWallGridView;

  @NonNull
  public final AppCompatTextView livingWellBreatheColorWallGridViewLabel;

  @NonNull
  public final GridView livingWellCenterColorWallGridView;

  @NonNull
  public final AppCompatTextView livingWellCenterColorWallGridViewLabel;

  /**
   * Falls alphabetically among the livingWell grids. It is the ZoomView of that group, with
   * livingWellColorWallContainer as its FrameLayout.
   */
  @NonNull
  public final ZoomView livingWellColorWall;

  @NonNull
  public final FrameLayout livingWellColorWallContainer;

  @NonNull
  public final GridView livingWellCreateColorWallGridView;

  @NonNull
  public final AppCompatTextView livingWellCreateColorWallGridViewLabel;

  @NonNull
  public final GridView livingWellFocusColorWallGridView;

  @NonNull
  public final AppCompatTextView livingWellFocusColorWallGridViewLabel;

  @NonNull
  public final GridView livingWellInspireColorWallGridView;

  @NonNull
  public final AppCompatTextView livingWellInspireColorWallGridViewLabel;

  @NonNull
  public final GridView livingWellRechargeColorWallGridView;

  @NonNull
  public final AppCompatTextView livingWellRechargeColorWallGridViewLabel;

  @NonNull
  public final GridView livingWellReflectColorWallGridView;

  @NonNull
  public final AppCompatTextView livingWellReflectColorWallGridViewLabel;

  @NonNull
  public final GridView livingWellRenewColorWallGridView;

  @NonNull
  public final AppCompatTextView livingWellRenewColorWallGridViewLabel;

  @NonNull
  public final GridView livingWellUnplugColorWallGridView;

  @NonNull
  public final AppCompatTextView livingWellUnplugColorWallGridViewLabel;

  @NonNull
  public final GridView livingWellUnwindColorWallGridView;

  @NonNull
  public final AppCompatTextView livingWellUnwindColorWallGridViewLabel;

  /**
   * loadingColorsText is a text view, but loadingDataText below is a RelativeLayout, so setText
   * cannot be called on the latter.
   */
  @NonNull
  public final AppCompatTextView loadingColorsText;

  @NonNull
  public final RelativeLayout loadingDataText;

  @NonNull
  public final ZoomView mainColorWall;

  @NonNull
  public final FrameLayout mainColorWallContainer;

  @NonNull
  public final FrameLayout searchResultsFragmentContainer;

  /**
   * Breaks the alphabetical order by coming after searchResultsFragmentContainer, both here and in
   * the constructor parameters, so the subclass must pass it in that same position.
   */
  @NonNull
  public final AppCompatTextView evdarexNameText;

  /**
   * The only field of the StockSceneToggleBarView type.
   */
  @NonNull
  public final StockSceneToggleBarView stockSceneToggleBarView;

  @NonNull
  public final RelativeLayout subNavigationContainer;

  @NonNull
  public final ZoomView timelessColorWall;

  @NonNull
  public final FrameLayout timelessColorWallContainer;

  @NonNull
  public final GridView timelessColorWallGridView;

  @Bindable
  protected DigitalColorWallViewModel mViewModel;

  /**
   * Parameters arrive in the order the subclass passes them. Many neighbours share a type, such as
   * the GridView and AppCompatTextView pairs, so swapping two of them still compiles but puts the
   * wrong view in a field.
   */
  protected ContentDigitalColorWallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner colorFamilySelector, AppCompatTextView colorLibraryText,
      FrameLayout colorPaletteFragmentContainer, GridView colorWallGridView,
      Spinner colorWallSelector, FrameLayout colorWallsContainer,
      GridView edeClassicCollectedColorWallGridView,
      AppCompatTextView edeClassicCollectedColorWallGridViewLabel, ZoomView edeColorWall,
      FrameLayout edeColorWallContainer, LinearLayout edeColumn1, LinearLayout edeColumn2,
      GridView edeFormFunctionColorWallGridView,
      AppCompatTextView edeFormFunctionColorWallGridViewLabel,
      GridView edeMinimalModernColorWallGridView,
      AppCompatTextView edeMinimalModernColorWallGridViewLabel,
      GridView edeRusticRefinedColorWallGridView,
      AppCompatTextView edeRusticRefinedColorWallGridViewLabel,
      GridView edeWarmWelcomingColorWallGridView,
      AppCompatTextView edeWarmWelcomingColorWallGridViewLabel,
      AppCompatImageButton exploreColorButton, RelativeLayout exploreColorLoading,
      GridView exteriorHistoricColorWallGridView, AppCompatTextView exteriorHistoricColorWallGridViewLabel,
      ZoomView historicColorWall, FrameLayout historicColorWallContainer,
      GridView interiorHistoricColorWallGridView,
      AppCompatTextView interiorHistoricColorWallGridViewLabel,
      GridView livingWellBalanceColorWallGridView,
      AppCompatTextView livingWellBalanceColorWallGridViewLabel,
      GridView livingWellBreatheColorWallGridView,
      AppCompatTextView livingWellBreatheColorWallGridViewLabel,
      GridView livingWellCenterColorWallGridView,
      AppCompatTextView livingWellCenterColorWallGridViewLabel, ZoomView livingWellColorWall,
      FrameLayout livingWellColorWallContainer, GridView livingWellCreateColorWallGridView,
      AppCompatTextView livingWellCreateColorWallGridViewLabel,
      GridView livingWellFocusColorWallGridView,
      AppCompatTextView livingWellFocusColorWallGridViewLabel,
      GridView livingWellInspireColorWallGridView,
      AppCompatTextView livingWellInspireColorWallGridViewLabel,
      GridView livingWellRechargeColorWallGridView,
      AppCompatTextView livingWellRechargeColorWallGridViewLabel,
      GridView livingWellReflectColorWallGridView,
      AppCompatTextView livingWellReflectColorWallGridViewLabel,
      GridView livingWellRenewColorWallGridView,
      AppCompatTextView livingWellRenewColorWallGridViewLabel,
      GridView livingWellUnplugColorWallGridView,
      AppCompatTextView livingWellUnplugColorWallGridViewLabel,
      GridView livingWellUnwindColorWallGridView,
      AppCompatTextView livingWellUnwindColorWallGridViewLabel,
      AppCompatTextView loadingColorsText, RelativeLayout loadingDataText, ZoomView mainColorWall,
      FrameLayout mainColorWallContainer, FrameLayout searchResultsFragmentContainer,
      AppCompatTextView evdarexNameText, StockSceneToggleBarView stockSceneToggleBarView,
      RelativeLayout subNavigationContainer, ZoomView timelessColorWall,
      FrameLayout timelessColorWallContainer, GridView timelessColorWallGridView) {
    // Hands the component, root and observed-field count to ViewDataBinding before any view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one parameter into the field of the same name, in parameter-list
    // order.
    this.colorFamilySelector = colorFamilySelector;
    this.colorLibraryText = colorLibraryText;
    this.colorPaletteFragmentContainer = colorPaletteFragmentContainer;
    this.colorWallGridView = colorWallGridView;
    this.colorWallSelector = colorWallSelector;
    this.colorWallsContainer = colorWallsContainer;
    this.edeClassicCollectedColorWallGridView = edeClassicCollectedColorWallGridView;
    this.edeClassicCollectedColorWallGridViewLabel = edeClassicCollectedColorWallGridViewLabel;
    this.edeColorWall = edeColorWall;
    this.edeColorWallContainer = edeColorWallContainer;
    this.edeColumn1 = edeColumn1;
    this.edeColumn2 = edeColumn2;
    this.edeFormFunctionColorWallGridView = edeFormFunctionColorWallGridView;
    this.edeFormFunctionColorWallGridViewLabel = edeFormFunctionColorWallGridViewLabel;
    this.edeMinimalModernColorWallGridView = edeMinimalModernColorWallGridView;
    this.edeMinimalModernColorWallGridViewLabel = edeMinimalModernColorWallGridViewLabel;
    this.edeRusticRefinedColorWallGridView = edeRusticRefinedColorWallGridView;
    this.edeRusticRefinedColorWallGridViewLabel = edeRusticRefinedColorWallGridViewLabel;
    this.edeWarmWelcomingColorWallGridView = edeWarmWelcomingColorWallGridView;
    this.edeWarmWelcomingColorWallGridViewLabel = edeWarmWelcomingColorWallGridViewLabel;
    this.exploreColorButton = exploreColorButton;
    this.exploreColorLoading = exploreColorLoading;
    this.exteriorHistoricColorWallGridView = exteriorHistoricColorWallGridView;
    this.exteriorHistoricColorWallGridViewLabel = exteriorHistoricColorWallGridViewLabel;
    this.historicColorWall = historicColorWall;
    this.historicColorWallContainer = historicColorWallContainer;
    this.interiorHistoricColorWallGridView = interiorHistoricColorWallGridView;
    this.interiorHistoricColorWallGridViewLabel = interiorHistoricColorWallGridViewLabel;
    this.livingWellBalanceColorWallGridView = livingWellBalanceColorWallGridView;
    this.livingWellBalanceColorWallGridViewLabel = livingWellBalanceColorWallGridViewLabel;
    this.livingWellBreatheColorWallGridView = livingWellBreatheColorWallGridView;
    this.livingWellBreatheColorWallGridViewLabel = livingWellBreatheColorWallGridViewLabel;
    this.livingWellCenterColorWallGridView = livingWellCenterColorWallGridView;
    this.livingWellCenterColorWallGridViewLabel = livingWellCenterColorWallGridViewLabel;
    this.livingWellColorWall = livingWellColorWall;
    this.livingWellColorWallContainer = livingWellColorWallContainer;
    this.livingWellCreateColorWallGridView = livingWellCreateColorWallGridView;
    this.livingWellCreateColorWallGridViewLabel = livingWellCreateColorWallGridViewLabel;
    this.livingWellFocusColorWallGridView = livingWellFocusColorWallGridView;
    this.livingWellFocusColorWallGridViewLabel = livingWellFocusColorWallGridViewLabel;
    this.livingWellInspireColorWallGridView = livingWellInspireColorWallGridView;
    this.livingWellInspireColorWallGridViewLabel = livingWellInspireColorWallGridViewLabel;
    this.livingWellRechargeColorWallGridView = livingWellRechargeColorWallGridView;
    this.livingWellRechargeColorWallGridViewLabel = livingWellRechargeColorWallGridViewLabel;
    this.livingWellReflectColorWallGridView = livingWellReflectColorWallGridView;
    this.livingWellReflectColorWallGridViewLabel = livingWellReflectColorWallGridViewLabel;
    this.livingWellRenewColorWallGridView = livingWellRenewColorWallGridView;
    this.livingWellRenewColorWallGridViewLabel = livingWellRenewColorWallGridViewLabel;
    this.livingWellUnplugColorWallGridView = livingWellUnplugColorWallGridView;
    this.livingWellUnplugColorWallGridViewLabel = livingWellUnplugColorWallGridViewLabel;
    this.livingWellUnwindColorWallGridView = livingWellUnwindColorWallGridView;
    this.livingWellUnwindColorWallGridViewLabel = livingWellUnwindColorWallGridViewLabel;
    this.loadingColorsText = loadingColorsText;
    this.loadingDataText = loadingDataText;
    this.mainColorWall = mainColorWall;
    this.mainColorWallContainer = mainColorWallContainer;
    this.searchResultsFragmentContainer = searchResultsFragmentContainer;
    this.evdarexNameText = evdarexNameText;
    this.stockSceneToggleBarView = stockSceneToggleBarView;
    this.subNavigationContainer = subNavigationContainer;
    this.timelessColorWall = timelessColorWall;
    this.timelessColorWallContainer = timelessColorWallContainer;
    this.timelessColorWallGridView = timelessColorWallGridView;
  }

  /**
   * Left to the subclass, the only place mViewModel can be assigned, since this class never writes
   * it; null is an accepted argument.
   */
  public abstract void setViewModel(@Nullable DigitalColorWallViewModel viewModel);

  @Nullable
  public DigitalColorWallViewModel getViewModel() {
    // Returns the stored reference as is; the result is null while no value has been stored.
    return mViewModel;
  }

  @NonNull
  public static ContentDigitalColorWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root, when non-null, to
    // build the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDigitalColorWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated. The component argument goes straight to inflateInternal, while the
    // non-deprecated overloads use the default component.
    return ViewDataBinding.<ContentDigitalColorWallBinding>inflateInternal(inflater, R.layout.content_digital_color_wall, root, attachToRoot, component);
  }

  @NonNull
  public static ContentDigitalColorWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to a container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDigitalColorWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentDigitalColorWallBinding>inflateInternal(inflater, R.layout.content_digital_color_wall, null, false, component);
  }

  public static ContentDigitalColorWallBinding bind(@NonNull View view) {
    // Binds an existing view inflated from content_digital_color_wall instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentDigitalColorWallBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is typed to the base class, so the result is cast to this type.
    return (ContentDigitalColorWallBinding)bind(component, view, R.layout.content_digital_color_wall);
  }
}
