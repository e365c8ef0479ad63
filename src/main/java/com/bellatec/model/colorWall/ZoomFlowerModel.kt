package com.bellatec.model.colorWall

import com.bellatec.model.dictionary.ColorWallSwatchPosition

/**
 * Where the zoom "flower" of a tapped swatch opens: the tap point and the swatch's position in
 * its section. Each evaluate function gives the model for its wall, with x shifted by
 * ColorWallSwatchPosition.getZoomAmount for a swatch on a left or right edge.
 */
data class ZoomFlowerModel(
    val x: Float,
    val y: Float,
    val swatchPosition: ColorWallSwatchPosition
) {
    /**
     * All six walls share the same edge adjustment.
     */
    fun evaluateZoomMainWall() = adjustedForEdges()

    fun evaluateZoomHistoricInterior() = adjustedForEdges()

    fun evaluateZoomHistoricExterior() = adjustedForEdges()

    fun evaluateZoomTimeLess() = adjustedForEdges()

    fun evaluateZoomEde() = adjustedForEdges()

    fun evaluateZoomLivingWell() = adjustedForEdges()

    /**
     * copy leaves this model unchanged and moves only x. Calling it on its own result would shift
     * x twice.
     */
    private fun adjustedForEdges(): ZoomFlowerModel {
        return copy(x = x + ColorWallSwatchPosition.getZoomAmount(swatchPosition))
    }
}
