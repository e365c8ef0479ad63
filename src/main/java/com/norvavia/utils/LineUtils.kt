package com.norvavia.utils

import android.opengl.Matrix
import javax.vecmath.Vector2f
import javax.vecmath.Vector3f

/**
 * Conversions between screen taps and world points through a frame's view and projection matrices.
 */
object LineUtils {
    /** How far in front of the camera a tap is placed. */
    private const val TAP_DEPTH = 100f

    /**
     * The world point TAP_DEPTH in front of the camera along the ray through the tapped pixel (y
     * down from the top of the view), or null when the matrices can't be inverted.
     */
    fun GetWorldCoords(touch: Vector2f, width: Float, height: Int, projmtx: FloatArray, viewmtx: FloatArray): Vector3f? {
        val invProj = FloatArray(16)
        val invView = FloatArray(16)
        if (!Matrix.invertM(invProj, 0, projmtx, 0) || !Matrix.invertM(invView, 0, viewmtx, 0)) return null
        // This gives normalized device coordinates: x runs from -1 at the left edge to 1 at the
        // right, y is flipped because touch y grows downward, and z = -1 is the near plane. For
        // example, x 540 of width 1080 maps to 0.
        val ndc = floatArrayOf(2f * touch.x / width - 1f, 1f - 2f * touch.y / height, -1f, 1f)
        val eye = FloatArray(4)
        Matrix.multiplyMV(eye, 0, invProj, 0, ndc, 0)
        // A w of 0 means the point lies at infinity and cannot be divided out.
        if (eye[3] == 0f) return null
        // eye / w is the point on the near plane; scale it along the ray to the tap depth.
        val z = eye[2] / eye[3]
        if (z == 0f) return null
        // Eye space looks down -z, so the near-plane z is negative. For example, z = -0.1 gives s
        // = 1000, which moves the point to z = -100.
        val s = -TAP_DEPTH / z
        // w = 1 lets invView apply its translation as well as its rotation.
        val eyePoint = floatArrayOf(eye[0] / eye[3] * s, eye[1] / eye[3] * s, -TAP_DEPTH, 1f)
        val world = FloatArray(4)
        Matrix.multiplyMV(world, 0, invView, 0, eyePoint, 0)
        return Vector3f(world[0], world[1], world[2])
    }

    /**
     * Where a world point shows in a view of width x height: x and y in pixels from the view's centre
     * (y up), z the point's depth in front of the camera (not positive when behind it).
     */
    fun GetScreenCoords(pos: Vector3f, projmtx: FloatArray, viewmtx: FloatArray, width: Int, height: Int): Vector3f {
        val viewProj = FloatArray(16)
        Matrix.multiplyMM(viewProj, 0, projmtx, 0, viewmtx, 0)
        val clip = FloatArray(4)
        Matrix.multiplyMV(clip, 0, viewProj, 0, floatArrayOf(pos.x, pos.y, pos.z, 1f), 0)
        val w = clip[3]
        // For a perspective projection w is the depth in front of the camera. At or behind the
        // camera no pixel position exists, and callers can tell this from z.
        if (w <= 0f) return Vector3f(0f, 0f, w)
        // NDC are scaled by half the view size. For example, an x of 0.5 in NDC on width 1080 is
        // 270 px right of centre.
        return Vector3f(clip[0] / w * width / 2f, clip[1] / w * height / 2f, w)
    }
}
