package com.bellatec.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An outlined colour-card frame (view_sw_color_card_outline, inflated by ColorCardOutlineView_);
 * the views declared inside it in XML sit on top of the outline.
 */
public class ColorCardOutlineView extends FrameLayout {

    /**
     * Only the XML constructor exists, so this view is meant to be inflated rather than built in
     * code.
     */
    public ColorCardOutlineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
