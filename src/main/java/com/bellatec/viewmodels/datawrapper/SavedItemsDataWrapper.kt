package com.bellatec.viewmodels.datawrapper

import com.bellatec.model.palette.Palette

/** The user's saved palettes (My Ideas). */
class SavedItemsDataWrapper(val savedPalettes: List<Palette>)
