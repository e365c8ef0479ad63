/*
 * Keeps eight slot views in a fixed row, with the rule that filled slots always form a prefix.
 * Adding uses the count of filled slots as the next position, and removing shifts every later slot
 * one step left and empties the last one. Adds and updates are reported after the slot views
 * change, while a removal is reported before the shift. setCanAddOnSlotClick is run again after
 * every change so that only empty slots show the add icon, and only while adding is allowed.
 * Selection is exclusive: selectSlotPosition outlines one slot and clears all the others.
 */
package com.bellatec.ui.view.palette;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bellatec.model.color.Color;
import com.bellatec.model.palette.PaletteSlot;
import com.bellatec.ui.view.listener.ColorPaletteViewListener;
import com.bellatec.viewmodels.datawrapper.AddColorPaletteWrapper;
import com.bellatec.viewmodels.datawrapper.UpdateColorPaletteWrapper;

import java.util.List;

/**
 * The palette strip: MAX_SLOTS slots filled from the left. It reports every change to its
 * ColorPaletteViewListener (the palette fragment), which keeps the repository palette in step.
 * Tap a colour to select it, long-press it to remove it, tap an empty slot to add one.
 */
public class ColorPaletteViewImpl extends LinearLayout {
    public static final int MAX_SLOTS = 8;

    private final ColorPaletteSlotView[] slots = new ColorPaletteSlotView[MAX_SLOTS];
    private ColorPaletteViewListener listener;
    /**
     * Whether a tap on an empty slot asks the listener to add a colour; it also decides whether
     * empty slots show the add icon.
     */
    private boolean canAddOnSlotClick;

    public ColorPaletteViewImpl(Context context) {
        this(context, null);
    }

    public ColorPaletteViewImpl(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < MAX_SLOTS; i++) {
            ColorPaletteSlotView slot = new ColorPaletteSlotView(context, i);
            slot.setOnClickListener(v -> onSlotTap(slot));
            slot.setOnLongClickListener(v -> {
                // Returning false for an empty slot leaves the long press unconsumed.
                if (slot.isEmpty()) return false;
                removeColorFromPaletteView(slot.getPosition());
                return true;
            });
            slots[i] = slot;
            addView(slot, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCanAddOnSlotClick(false);
    }

    public void setColorPaletteViewListener(@Nullable ColorPaletteViewListener listener) {
        this.listener = listener;
    }

    public void setCanAddOnSlotClick(boolean canAddOnSlotClick) {
        this.canAddOnSlotClick = canAddOnSlotClick;
        for (ColorPaletteSlotView slot : slots) slot.setShowAddIcon(canAddOnSlotClick && slot.isEmpty());
    }

    private void onSlotTap(ColorPaletteSlotView slot) {
        if (!slot.isEmpty()) {
            selectSlotPosition(slot.getPosition());
        } else if (canAddOnSlotClick && listener != null) {
            listener.onAddColorPaletteSlotSelected();
        }
    }

    private int filledCount() {
        int n = 0;
        for (ColorPaletteSlotView slot : slots) if (!slot.isEmpty()) n++;
        return n;
    }

    /** Puts the colour into the first empty slot; when restoring, the palette already holds it. */
    public void addColorToPaletteView(Color color, @Nullable Point point, boolean restoring) {
        // A null colour, or one whose id already fills a slot, is ignored without any callback.
        if (color == null || isColorInPalette(color.getId()) >= 0) return;
        // Because filled slots form a prefix, the filled count is the first empty position: with
        // three colours, the new one goes to slot 3.
        int position = filledCount();
        if (position >= MAX_SLOTS) {
            if (listener != null) listener.onPaletteFullAlert(color, point);
            return;
        }
        slots[position].setColor(color, point);
        // Re-applies the current flag so that the slot just filled loses its add icon.
        setCanAddOnSlotClick(canAddOnSlotClick);
        if (listener != null) {
            listener.onColorSlotAddedToPaletteView(new AddColorPaletteWrapper(color, point, position, restoring));
            // Only the add that fills slot 7, the eighth, reports that the palette just became
            // full.
            if (position == MAX_SLOTS - 1) listener.onPaletteJustBecameFull();
        }
    }

    /** Empties the slot at this position; the colours after it move one slot left. */
    public void removeColorFromPaletteView(int position) {
        if (position < 0 || position >= MAX_SLOTS || slots[position].isEmpty()) return;
        // Both values are read before the shift, which moves the selection flags and overwrites
        // this slot.
        boolean wasFull = filledCount() == MAX_SLOTS;
        boolean wasSelected = slots[position].isSelectedSlot();
        if (listener != null) listener.onColorSlotRemovedFromPalette(position);
        // Removing position 2 from five colours copies slots 3 and 4 into 2 and 3, and the empty
        // slot 5 into 4, leaving four colours in slots 0 to 3.
        for (int i = position; i < MAX_SLOTS - 1; i++) {
            slots[i].setColor(slots[i + 1].getColor(), slots[i + 1].getPoint());
            slots[i].setSelectedSlot(slots[i + 1].isSelectedSlot());
        }
        slots[MAX_SLOTS - 1].setColor(null, null);
        setCanAddOnSlotClick(canAddOnSlotClick);
        if (listener == null) return;
        if (wasFull) listener.onAvailableSlotInPalette();
        int left = filledCount();
        if (left == 0) {
            listener.onPaletteBecameEmpty(null);
        } else if (wasSelected) {
            // The selection moves to the colour that took the removed slot's place, or to the new
            // last colour: removing selected slot 4 of five selects slot 3.
            selectSlotPosition(Math.min(position, left - 1));
        }
    }

    public void updateColorFromPaletteView(UpdateColorPaletteWrapper wrapper) {
        int position = wrapper.getSlotPosition();
        // Writes the wrapper's colour and point straight into the given slot; positions outside 0
        // to 7 are ignored and nothing is reported for them.
        if (position < 0 || position >= MAX_SLOTS) return;
        slots[position].setColor(wrapper.getColor(), wrapper.getPoint());
        if (listener != null) listener.onColorSlotUpdatedFromPalette(wrapper);
    }

    private boolean clearSlots() {
        boolean hadColors = filledCount() > 0;
        for (ColorPaletteSlotView slot : slots) slot.setColor(null, null);
        setCanAddOnSlotClick(canAddOnSlotClick);
        return hadColors;
    }

    /** A new palette has started: the strip is emptied, each colour reported as a removed slot, then holds the given colours. */
    public void resetPaletteSlots(List<AddColorPaletteWrapper> startColors) {
        if (listener != null) {
            // Removals are reported from the highest filled position down to 0, before the slots
            // are cleared.
            for (int i = filledCount() - 1; i >= 0; i--) listener.onColorSlotRemovedFromPalette(i);
        }
        boolean hadColors = clearSlots();
        // Reported whether or not the strip was full before the reset.
        if (listener != null) listener.onAvailableSlotInPalette();
        if (startColors == null || startColors.isEmpty()) {
            // Empty is reported only when colours were actually cleared.
            if (hadColors && listener != null) listener.onPaletteBecameEmpty(null);
            return;
        }
        for (AddColorPaletteWrapper wrapper : startColors) {
            // Start colours go through the normal add path with restoring false, so duplicates are
            // skipped and a ninth colour brings the full alert.
            addColorToPaletteView(wrapper.getColor(), wrapper.getPoint(), false);
        }
    }

    /** Shows a saved idea that became the live palette. */
    public void displaySavedIdeaPalette(List<PaletteSlot> paletteSlots) {
        // Unlike resetPaletteSlots, this clear reports no removals; each colour then goes through
        // the normal add path with restoring true, so the listener still hears each add.
        clearSlots();
        for (PaletteSlot slot : paletteSlots) addColorToPaletteView(slot.getColor(), slot.getImagePoint(), true);
    }

    public void selectSlotPosition(int position) {
        if (position < 0 || position >= MAX_SLOTS || slots[position].isEmpty()) return;
        // The target is known to be filled here, so exactly that slot ends up outlined.
        for (ColorPaletteSlotView slot : slots) slot.setSelectedSlot(slot.getPosition() == position);
        if (listener != null) listener.onColorPaletteSlotSelected(slots[position].getColor());
    }

    /** The position of the slot holding the colour, or -1. */
    public int isColorInPalette(int colorId) {
        ColorPaletteSlotView slot = getSlotViewByColorId(colorId);
        return slot != null ? slot.getPosition() : -1;
    }

    @Nullable
    public ColorPaletteSlotView getSlotViewByColorId(int colorId) {
        for (ColorPaletteSlotView slot : slots) {
            if (slot.getColor() != null && slot.getColor().getId() == colorId) return slot;
        }
        return null;
    }
}
