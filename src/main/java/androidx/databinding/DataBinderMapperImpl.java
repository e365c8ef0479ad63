/*
 * Turns a layout resource id into the binding object for that layout, so a screen that inflates a
 * data-binding layout gets a class with typed fields for its views and setters for its variables.
 * getDataBinder is the single entry point. It compares the id with each known layout in turn and
 * builds the matching binding class around the root view it was given, passing the
 * DataBindingComponent along. For example, ContactUsActivity calls DataBindingUtil.setContentView
 * with R.layout.content_contact_us and gets back a ContentContactUsBinding, which is built here as
 * ContentContactUsBindingImpl.
 */
package androidx.databinding;

import android.view.View;

import com.bellatec.R;
import com.bellatec.databinding.*;

/** Creates the binding of each data-binding layout of the app. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Resource ids are distinct, so at most one branch matches. The order of the checks only changes
   * how many comparisons a lookup costs: fragment_explore is found after 30 misses. A new binding
   * is built on every call and nothing is cached. The view is expected to be inflated already,
   * since nothing here inflates it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // These are screen-level layouts. A screen that sets its layout without data binding, as
    // AboutActivity does with R.layout.activity_about, has no branch.
    if (layoutId == R.layout.activity_color_collections) return new ActivityColorCollectionsBindingImpl(component, view);
    if (layoutId == R.layout.activity_intro_ar_video) return new ActivityIntroArVideoBindingImpl(component, view);
    if (layoutId == R.layout.activity_intro_screen) return new ActivityIntroScreenBindingImpl(component, view);
    if (layoutId == R.layout.activity_login) return new ActivityLoginBindingImpl(component, view);
    if (layoutId == R.layout.activity_main_ar) return new ActivityMainArBindingImpl(component, view);
    if (layoutId == R.layout.activity_main) return new ActivityMainBindingImpl(component, view);
    if (layoutId == R.layout.activity_match_photo) return new ActivityMatchPhotoBindingImpl(component, view);
    if (layoutId == R.layout.activity_move_scale) return new ActivityMoveScaleBindingImpl(component, view);
    if (layoutId == R.layout.activity_onboarding) return new ActivityOnboardingBindingImpl(component, view);
    if (layoutId == R.layout.activity_paint_a_photo) return new ActivityPaintAPhotoBindingImpl(component, view);
    if (layoutId == R.layout.activity_paint_calculator) return new ActivityPaintCalculatorBindingImpl(component, view);
    if (layoutId == R.layout.activity_password_reset) return new ActivityPasswordResetBindingImpl(component, view);
    if (layoutId == R.layout.activity_photo_source) return new ActivityPhotoSourceBindingImpl(component, view);
    if (layoutId == R.layout.activity_photo_upload) return new ActivityPhotoUploadBindingImpl(component, view);
    if (layoutId == R.layout.activity_qa_dashboard) return new ActivityQaDashboardBindingImpl(component, view);
    if (layoutId == R.layout.activity_saved_palette_details) return new ActivitySavedPaletteDetailsBindingImpl(component, view);
    // The content_ layouts are bound on their own. DigitalColorWallActivity sets
    // R.layout.content_digital_color_wall directly as its content and gets
    // ContentDigitalColorWallBindingImpl from its branch below.
    if (layoutId == R.layout.content_color_collections) return new ContentColorCollectionsBindingImpl(component, view);
    if (layoutId == R.layout.content_contact_us) return new ContentContactUsBindingImpl(component, view);
    if (layoutId == R.layout.content_digital_color_wall) return new ContentDigitalColorWallBindingImpl(component, view);
    if (layoutId == R.layout.content_login) return new ContentLoginBindingImpl(component, view);
    if (layoutId == R.layout.content_paint_a_photo) return new ContentPaintAPhotoBindingImpl(component, view);
    if (layoutId == R.layout.content_paint_calculator) return new ContentPaintCalculatorBindingImpl(component, view);
    if (layoutId == R.layout.content_password_reset) return new ContentPasswordResetBindingImpl(component, view);
    if (layoutId == R.layout.content_photo_source) return new ContentPhotoSourceBindingImpl(component, view);
    if (layoutId == R.layout.content_photo_upload) return new ContentPhotoUploadBindingImpl(component, view);
    if (layoutId == R.layout.content_saved_items) return new ContentSavedItemsBindingImpl(component, view);
    if (layoutId == R.layout.content_saved_palette_details) return new ContentSavedPaletteDetailsBindingImpl(component, view);
    if (layoutId == R.layout.content_store_locator) return new ContentStoreLocatorBindingImpl(component, view);
    if (layoutId == R.layout.fragment_color_bar) return new FragmentColorBarBindingImpl(component, view);
    if (layoutId == R.layout.fragment_color_palette) return new FragmentColorPaletteBindingImpl(component, view);
    if (layoutId == R.layout.fragment_explore) return new FragmentExploreBindingImpl(component, view);
    if (layoutId == R.layout.fragment_onboarding) return new FragmentOnboardingBindingImpl(component, view);
    if (layoutId == R.layout.fragment_saved_items) return new FragmentSavedItemsBindingImpl(component, view);
    if (layoutId == R.layout.fragment_search_colors) return new FragmentSearchColorsBindingImpl(component, view);
    if (layoutId == R.layout.include_view_colors_details_header) return new IncludeViewColorsDetailsHeaderBindingImpl(component, view);
    if (layoutId == R.layout.include_view_single_color_actions) return new IncludeViewSingleColorActionsBindingImpl(component, view);
    if (layoutId == R.layout.toolbar) return new ToolbarBindingImpl(component, view);
    if (layoutId == R.layout.view_color_palette_coordinating_colors) return new ViewColorPaletteCoordinatingColorsBindingImpl(component, view);
    if (layoutId == R.layout.view_expert_colors_container) return new ViewExpertColorsContainerBindingImpl(component, view);
    if (layoutId == R.layout.view_input_with_clear_button) return new ViewInputWithClearButtonBindingImpl(component, view);
    if (layoutId == R.layout.view_input_with_clear_button_outlined_box) return new ViewInputWithClearButtonOutlinedBoxBindingImpl(component, view);
    // Any id without a branch ends here, including 0 and the id of a layout that does not use data
    // binding. Callers get null instead of an exception and have to check for it.
    return null;
  }
}
