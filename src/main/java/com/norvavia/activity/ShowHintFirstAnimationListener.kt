/*
 * Logs analytics when the first hint animation starts and ends. On start it sets the activity's
 * animate flag; on end it sets countingDown to false.
 */
package com.norvavia.activity

import android.view.animation.Animation

import com.bellatec.R

class ShowHintFirstAnimationListener(private val activity: MainARActivity) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        activity.mainARViewModel.logEvent(R.string.analytics_animation_start)
        activity.animate = true
    }

    override fun onAnimationEnd(animation: Animation) {
        activity.mainARViewModel.logEvent(R.string.analytics_animation_end)
        activity.countingDown = false
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
