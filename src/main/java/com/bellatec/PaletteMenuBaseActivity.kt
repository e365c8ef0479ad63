package com.bellatec

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.bellatec.model.dictionary.MenuItemType
import com.bellatec.model.paintcalculator.HelpScreenType
import com.bellatec.utility.createHelpViewBundle
import com.bellatec.utility.rateApp

/**
 * A palette screen: the title bar with the palette overflow menu (R.menu.menu_palette). Subclasses
 * hide the items they don't offer and handle the palette ones (save, share, clear, scan, search);
 * help, about, learn more and share-your-love are handled here.
 */
abstract class PaletteMenuBaseActivity : BackNavigationActivity() {

    /**
     * Picks the help page. Null (the default) and any type without its own page show the explore
     * help.
     */
    private var helpScreenType: HelpScreenType? = null

    fun setHelpScreenType(type: HelpScreenType?) {
        helpScreenType = type
    }

    fun getHelpScreenType(): HelpScreenType? = helpScreenType

    /** True if the screen follows the device's rotation; otherwise it stays in portrait. */
    open fun detectDeviceRotation(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked unless a subclass overrides detectDeviceRotation to return true. Then
        // the orientation is left as it is.
        if (!detectDeviceRotation()) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_palette, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the four listed items are consumed here. Any other item, including the palette ones
        // a subclass handles, goes to super and its result is returned.
        when (MenuItemType.getFrom(item.itemId)) {
            MenuItemType.HELP -> startActivity(Intent(this, HelpActivity::class.java).putExtras(helpBundle()))
            MenuItemType.ABOUT -> startActivity(Intent(this, AboutActivity::class.java))
            MenuItemType.LEARN_MORE -> startActivity(
                Intent(this, OnboardingActivity::class.java).putExtra(OnboardingActivity.CLOSE_KEY, true)
            )
            MenuItemType.SHARE_YOUR_LOVE -> rateApp()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Only MATCH_A_PHOTO and INSTANT_PAINT have their own texts. Every other type, and null, fall
     * back to explore. All three use the same icon.
     */
    private fun helpBundle() = when (helpScreenType) {
        HelpScreenType.MATCH_A_PHOTO -> createHelpViewBundle(
            R.string.analytics_screen_name_help_match_photo, R.string.help_heading_match_photo, R.drawable.help_outline, R.string.help_text_match_photo
        )
        HelpScreenType.INSTANT_PAINT -> createHelpViewBundle(
            R.string.analytics_screen_name_help_instant_paint, R.string.help_heading_instant_paint, R.drawable.help_outline, R.string.help_text_instant_paint
        )
        else -> createHelpViewBundle(
            R.string.analytics_screen_name_help_explore, R.string.help_heading_explore, R.drawable.help_outline, R.string.help_text_explore
        )
    }
}
