/*
 * Fragment helpers that create fragments by class name with argument bundles, attach color palette
 * listeners from an Activity, and run add or replace transactions. createFragmentList calls
 * instantiate once per bundle to build a list of fragments that all share one class.
 */
package com.bellatec.utility

import android.app.Activity
import android.os.Bundle

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.bellatec.R
import com.bellatec.ui.fragment.ColorPaletteFragment
import com.bellatec.ui.fragment.MainNavigationFragment
import com.bellatec.ui.view.listener.ColorPaletteDetailsExpandedListener
import com.bellatec.ui.view.listener.ColorPaletteSlotEventsListener

import java.util.ArrayList

/**
 * Creates the fragment named by [className] through the fragment factory
 * and sets [bundle] as its arguments.
 */
fun FragmentManager.instantiate(className: String, bundle: Bundle? = null): Fragment {
    // Uses the class loader of the FragmentManager's own class, and the !! throws if that loader
    // is null. A null bundle leaves the fragment without arguments.
    return fragmentFactory.instantiate(
            javaClass.classLoader!!,
            className
    )
            .apply { arguments = bundle }
}
/**
 * The Activity must implement both listener interfaces, or the casts throw ClassCastException.
 */
fun ColorPaletteFragment.setUpColorPaletteListeners(activity: Activity) {
    this.setColorPaletteSlotEventsListener(activity as ColorPaletteSlotEventsListener)
    this.setColorPaletteDetailsExpandedListener(activity as ColorPaletteDetailsExpandedListener)
}
fun FragmentManager.addFragment(@IdRes viewId: Int, fragment: Fragment) {
    // commit schedules the transaction to run later, so the fragment is not yet attached when this
    // returns.
    this.beginTransaction().apply {
        add(viewId, fragment)
        commit()
    }
}
// returns a list of Fragment instances from a list of Bundles
fun ArrayList<Bundle?>.createFragmentList(fragmentManager: FragmentManager, className: String): ArrayList<Fragment> {
    // Makes one fragment per bundle in list order, and a null bundle gives a fragment with no
    // arguments.
    val fragments = ArrayList<Fragment>()
    this.forEach {

        val fragment = fragmentManager.instantiate(className, it)
        fragments.add(fragment)
    }

    return fragments
}

fun FragmentManager.switchNavigationFragment(fragment: MainNavigationFragment, addToBackStack: Boolean = false) {
    // replace removes whatever fragments occupy fragmentContainer. With addToBackStack, pressing
    // Back reverses the transaction and restores the previous fragment.
    this.beginTransaction().apply {
        if (addToBackStack) {
            this.addToBackStack(null)
        }
        replace(R.id.fragmentContainer, fragment)
        commit()
    }
}
