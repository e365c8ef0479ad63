package com.bellatec.viewmodels.datawrapper

import com.bellatec.model.color.Color
import com.bellatec.model.color.ExpertPick
import com.bellatec.model.palette.Palette

/** What pre-fills the colour bar: a persisted palette, a selected colour, and the expert picks. */
class ColorBarDataWrapper(
    val persistedPalette: Palette?,
    val selectedColor: Color?,
    val expertPicks: List<ExpertPick>
)
