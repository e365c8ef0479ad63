/*
 * Carries anchor world points, projection and view matrices and view size for projecting anchors
 * to the screen.
 */
package com.bellatec.model.mainar

import javax.vecmath.Vector3f

data class ScreenCoordinates(val anchorWorldCoods: List<Vector3f>,
                             val projmtx: FloatArray,
                             val viewmtx: FloatArray,
                             val width: Int,
                             val height: Int) {

    /**
     * Compares only the matrix contents, so instances with the same matrices but different anchors
     * or sizes count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ScreenCoordinates

        if (!projmtx.contentEquals(other.projmtx)) return false
        if (!viewmtx.contentEquals(other.viewmtx)) return false

        return true
    }

    /**
     * Combines just the two matrix content hashes, keeping the hash consistent with equals.
     */
    override fun hashCode(): Int {
        var result = projmtx.contentHashCode()
        result = 31 * result + viewmtx.contentHashCode()
        return result
    }
}
