/*
 * Holds one palette colour with the image point it was picked from, or nothing, and paints itself
 * from that state. Every setter calls refresh(), which builds a new background: the colour made
 * fully opaque, or the empty-slot colour, plus a contrasting stroke while the slot is selected.
 * The add icon becomes visible only through setShowAddIcon, and refresh hides it whenever a colour
 * is present.
 */
package com.bellatec.ui.view.palette;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bellatec.R;
import com.bellatec.model.color.Color;

/**
 * One slot of the palette strip: empty (a "+" when the screen can add from it) or a colour swatch,
 * outlined while selected.
 */
public class ColorPaletteSlotView extends FrameLayout {
    private final int position;
    private final TextView addIcon;
    private Color color;
    /**
     * The image point the colour was picked from; it may be null and moves with the colour when
     * slots shift.
     */
    private Point point;
    private boolean selectedSlot;

    public ColorPaletteSlotView(Context context, int position) {
        super(context);
        this.position = position;
        setId(generateViewId());
        addIcon = new TextView(context);
        addIcon.setText("+");
        addIcon.setGravity(Gravity.CENTER);
        addIcon.setTextColor(getResources().getColor(R.color.palette_slot_add, null));
        addView(addIcon, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setContentDescription(getResources().getString(R.string.palette_slot_description, position + 1));
        refresh();
    }

    public int getPosition() {
        return position;
    }

    @Nullable
    public Color getColor() {
        return color;
    }

    @Nullable
    public Point getPoint() {
        return point;
    }

    public boolean isEmpty() {
        return color == null;
    }

    public void setColor(@Nullable Color color, @Nullable Point point) {
        this.color = color;
        this.point = point;
        // Emptying a slot also deselects it, so no empty slot stays outlined.
        if (color == null) selectedSlot = false;
        refresh();
    }

    public void setSelectedSlot(boolean selectedSlot) {
        // A slot can be selected only while it holds a colour, which is what lets refresh() call
        // color.isColorLight() without a null check.
        this.selectedSlot = selectedSlot && color != null;
        refresh();
    }

    public boolean isSelectedSlot() {
        return selectedSlot;
    }

    void setShowAddIcon(boolean show) {
        addIcon.setVisibility(show ? VISIBLE : INVISIBLE);
        refresh();
    }

    private void refresh() {
        GradientDrawable background = new GradientDrawable();
        // Full alpha is ORed into the colour's RGB: 0x336699 becomes 0xFF336699.
        int fill = color != null ? 0xFF000000 | color.getRgb() : getResources().getColor(R.color.palette_slot_empty, null);
        background.setColor(fill);
        if (selectedSlot) {
            background.setStroke(getResources().getDimensionPixelSize(R.dimen.palette_slot_selected_stroke),
                    color.isColorLight() ? android.graphics.Color.BLACK : android.graphics.Color.WHITE);
        }
        setBackground(background);
        if (color != null) addIcon.setVisibility(INVISIBLE);
    }
}
