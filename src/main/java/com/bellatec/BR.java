/*
 * Integer ids for the variable and property names shared by the data-binding layouts and the
 * observable classes. A binding's setVariable and an observable's notifyPropertyChanged pass these
 * numbers instead of names, so each name must keep its own distinct value.
 */
package com.bellatec;

/** Ids of the bindable variables and properties of the layouts and observables. */
public class BR {
  /**
   * Data binding treats _all (0) as every property changing at once, so
   * notifyPropertyChanged(BR._all) refreshes every expression bound to that observable.
   */
  public static final int _all = 0;
  public static final int clearButtonVisible = 1;
  public static final int coBrandResult = 2;
  public static final int colorBarFragment = 3;
  public static final int colorPaletteDetails = 4;
  public static final int colorPaletteFragment = 5;
  public static final int colorPaletteSharedViewModel = 6;
  public static final int colorPaletteViewListener = 7;
  public static final int emailInputUIModel = 8;
  public static final int hideNestedToolbar = 9;
  public static final int imageDrawableRes = 10;
  public static final int input = 11;
  public static final int listener = 12;
  public static final int loading = 13;
  public static final int loadingSearch = 14;
  public static final int logInButtonEnabled = 15;
  public static final int loginUIModel = 16;
  public static final int loginViewModel = 17;
  public static final int nestedBackButtonListener = 18;
  public static final int nestedToolbarTitle = 19;
  public static final int onboardingScreenModel = 20;
  public static final int recentSearchesAdapter = 21;
  public static final int resetButtonEnabled = 22;
  public static final int searchColors = 23;
  public static final int searchResultsTapListener = 24;
  public static final int colorStripsList = 25;
  public static final int searchUIObservables = 26;
  public static final int showError = 27;
  public static final int showNoResults = 28;
  public static final int showRecentSearchesRecyclerView = 29;
  public static final int showSearchDescription = 30;
  public static final int showSearchResults = 31;
  public static final int signInType = 32;
  public static final int stockSceneObservables = 33;
  public static final int uiModel = 34;
  public static final int viewModel = 35;
  public static final int description = 39;
  public static final int firstNameUIModel = 54;
  public static final int lastInitialUIModel = 66;
  public static final int photoLocationUIModel = 82;
  public static final int photoUpload = 83;
  public static final int photoUploadUIModel = 84;
  public static final int submitButtonEnabled = 115;
  public static final int termsOfUseAccepted = 117;
}
