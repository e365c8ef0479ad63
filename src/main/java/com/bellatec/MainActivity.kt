/*
 * Hosts the four bottom-navigation tabs and carries out whatever MainViewModel asks for. onCreate
 * injects, sets the layout, and wires the navigation listener and observers. It then works out
 * which tab fragment a recreation left behind, before the view model sets up the main view. Every
 * tab selection, whether by the user or by an observer setting selectedItemId, goes through
 * showTab, which swaps fragments only when the tab changes.
 */
package com.bellatec

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Window
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bellatec.databinding.ActivityMainBinding
import com.bellatec.model.dialog.ColorAccuracyAlertDialogModel
import com.bellatec.model.dialog.TermsOfUseAlertDialogModel
import com.bellatec.ui.fragment.ExploreFragment
import com.bellatec.ui.fragment.PaintFragment
import com.bellatec.ui.fragment.ResourcesFragment
import com.bellatec.ui.fragment.SavedItemFragment
import com.bellatec.utility.BellaTecSharedPrefs_
import com.bellatec.utility.injectDependencies
import com.bellatec.utility.openBrowserWith
import com.bellatec.utility.showAlertDialogWith
import com.bellatec.utility.showUpdateAlertDialogWith
import com.bellatec.utility.startActivityWith
import com.bellatec.utility.switchNavigationFragment
import com.bellatec.viewmodels.main.BottomNavViewModel
import com.bellatec.viewmodels.main.MainCTA
import com.bellatec.viewmodels.main.MainNavigationTab
import com.bellatec.viewmodels.main.MainViewModel
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

/**
 * The home screen: a bottom navigation between the Paint, Explore, My Ideas and Resources tabs.
 * Every feature screen is opened through a MainCTA of a tab; the greeting, terms-of-use, colour
 * accuracy and update dialogs, deep links and a promotion push are handled here.
 */
class MainActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModel: MainViewModel

    @Inject
    lateinit var bottomNavViewModel: BottomNavViewModel

    @Inject
    lateinit var colorAccuracyAlertDialogModel: ColorAccuracyAlertDialogModel

    @Inject
    lateinit var termsOfUseModel: TermsOfUseAlertDialogModel

    private lateinit var binding: ActivityMainBinding
    private var currentTab: MainNavigationTab? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tabs draw their own titles.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        injectDependencies()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // The listener is set before the observers, so setting selectedItemId from selectTab or
        // selectedNavigationMenuItem also runs showTab.
        binding.navigation.setOnItemSelectedListener { showTab(it.itemId) }
        observeViewModel()

        // After a recreation the fragment manager has already restored the last tab's fragment, so
        // currentTab is matched to it; otherwise showTab would replace it with a new instance of
        // the same tab. On a first start the container is empty and currentTab stays null.
        currentTab = when (supportFragmentManager.findFragmentById(R.id.fragmentContainer)) {
            is PaintFragment -> MainNavigationTab.PAINT
            is ExploreFragment -> MainNavigationTab.EXPLORE
            is SavedItemFragment -> MainNavigationTab.MY_IDEAS
            is ResourcesFragment -> MainNavigationTab.RESOURCES
            else -> null
        }
        // A theme switch (AppCompat recreates the activity) sets up the tabs again.
        viewModel.handleDarkModeSetting(resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        // A fresh start, or a recreation caused by a dark-mode change, sets up the main view from
        // the intent; any other recreation keeps the restored state.
        if (savedInstanceState == null || viewModel.darkModeSettingChanged.value == true) {
            viewModel.initializeMainView(intent)
        }
        // The extra is removed once its program has been opened, so a later recreation finds no id
        // here.
        viewModel.handlePushNotification(intent.getStringExtra(PUSH_PROGRAM_ID_KEY))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent, including the extra removal in observeViewModel,
        // see this new intent rather than the launch one.
        setIntent(intent)
        viewModel.handlePushNotification(intent.getStringExtra(PUSH_PROGRAM_ID_KEY))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.handleOnActivityResult(requestCode, resultCode, data)
    }

    /** Runs the call to action of a tab's view (see MainCTA); other ids are ignored. */
    fun onMainCTAClicked(@IdRes viewId: Int) {
        // Ids that match no MainCTA never reach the view model.
        if (MainCTA.getMainCTAByResId(viewId) != null) viewModel.handleNewActivityCTAClicked(viewId)
    }

    private fun observeViewModel() {
        viewModel.selectedNavigationMenuItem.observe(this) { binding.navigation.selectedItemId = it }
        viewModel.paintFragmentSetUp.observe(this) { if (it) selectTab(MainNavigationTab.PAINT) }
        viewModel.resourcesFragmentSetUp.observe(this) { if (it) selectTab(MainNavigationTab.RESOURCES) }
        viewModel.startActivityWith.observe(this) {
            // The event is cleared after starting, because a new observer, such as one after
            // recreation, gets the last value again and would start the screen twice.
            if (it != null) {
                startActivityWith(it)
                viewModel.clearStartActivityWith()
            }
        }
        viewModel.openBrowserWithUrl.observe(this) { openBrowserWith(it) }
        viewModel.welcomeUser.observe(this) { greet(it) }
        // A returned first name shows the same greeting as the welcome event, and a null name
        // shows nothing.
        viewModel.firstNameData.observe(this) { if (it != null) greet(it) }
        viewModel.showTermsOfUseAlertDialog.observe(this) { if (it) showAlertDialogWith(termsOfUseModel) }
        viewModel.showColorAccuracyAlertDialog.observe(this) { if (it) showAlertDialogWith(colorAccuracyAlertDialogModel) }
        viewModel.showUpdateAlertDialog.observe(this) { if (it) showUpdateAlertDialogWith() }
        // The push's program has been opened: don't open it again on recreation.
        viewModel.updateIntentNotificationData.observe(this) { intent.removeExtra(PUSH_PROGRAM_ID_KEY) }
    }

    private fun greet(firstName: String) {
        // An unset preference counts as true, so the greeting shows until the user taps the
        // action, which turns it off through the view model.
        if (!BellaTecSharedPrefs_(this).shouldShowGreeting().getOr(true)) return
        Snackbar.make(binding.container, getString(R.string.welcome_user, firstName), Snackbar.LENGTH_LONG)
            .setAction(R.string.welcome_dont_show_again) { viewModel.setShowFutureGreeting(false) }
            .show()
    }

    private fun selectTab(tab: MainNavigationTab) {
        binding.navigation.selectedItemId = tab.navBarResId
    }

    private fun showTab(@IdRes itemId: Int): Boolean {
        // Returning false for an id that matches no tab keeps the navigation view from marking
        // that item as selected.
        val tab = MainNavigationTab.fromNavBarResId(itemId) ?: return false
        // Reselecting the current tab returns true without building a new fragment, so that tab
        // keeps its state.
        if (tab != currentTab) {
            currentTab = tab
            supportFragmentManager.switchNavigationFragment(
                when (tab) {
                    MainNavigationTab.PAINT -> PaintFragment()
                    MainNavigationTab.EXPLORE -> ExploreFragment()
                    MainNavigationTab.MY_IDEAS -> SavedItemFragment.newInstance()
                    MainNavigationTab.RESOURCES -> ResourcesFragment()
                }
            )
        }
        return true
    }

    companion object {
        /** Extra of a promotion push: the program id to open (PromotionDetailActivity). */
        const val PUSH_PROGRAM_ID_KEY = "com.bellatec.PROGRAM_ID_FROM_PUSH_NOTIFICATION"
    }
}
