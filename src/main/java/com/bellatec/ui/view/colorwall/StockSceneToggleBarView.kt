package com.bellatec.ui.view.colorwall

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Bar shown above the wall at the closest zoom level. */
class StockSceneToggleBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
