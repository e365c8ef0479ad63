package com.bellatec.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.bellatec.MainActivity

/**
 * A tab of MainActivity. Clicks on its call-to-action views go to the main screen (MainCTA).
 */
abstract class MainNavigationFragment : Fragment(), View.OnClickListener {

    /** The tab's analytics name. */
    protected abstract val screenName: String

    override fun onClick(v: View) {
        (activity as? MainActivity)?.onMainCTAClicked(v.id)
    }

    /** Sets this fragment as the click listener of the views with these ids under root. */
    protected fun listenToClicks(root: View, vararg ids: Int) {
        // Every id must exist under root; a missing one gives null here and throws.
        ids.forEach { root.findViewById<View>(it).setOnClickListener(this) }
    }
}
