/*
 * Logs analytics when the second hint animation starts and ends. On end it clears the activity's
 * animate flag and removes the animation from the hint layout.
 */
package com.norvavia.activity

import android.view.animation.Animation

import com.bellatec.R

class ShowHintSecondAnimationListener(private val activity: MainARActivity): Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        activity.mainARViewModel.logEvent(R.string.analytics_animation_start)
    }

    override fun onAnimationEnd(animation: Animation) {
        activity.mainARViewModel.logEvent(R.string.analytics_animation_end)
        activity.animate = false
        activity.hintLayout.clearAnimation()
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
