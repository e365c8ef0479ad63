package com.norvavia.utils

/**
 * Fixed settings of the AR view. The clip planes bound the projection; taps are anchored 100 units
 * in front of the camera, so the far plane lies beyond that.
 */
object AppSettings {
    private const val NEAR_CLIP = 0.1f
    /**
     * The tap depth of 100 in LineUtils must stay between the near and far planes.
     */
    private const val FAR_CLIP = 200f

    fun getNearClip() = NEAR_CLIP

    fun getFarClip() = FAR_CLIP
}
