/*
 * Rebuilds its rows from the strips observables each time bind() runs.
 * setColorPaletteViewObservables moves the property callback onto the new tab observables, or only
 * rebinds when handed the same ones. Every later change on them removes all rows and builds them
 * again. With no strip list, an empty list or the empty flag set, one centred message fills the
 * tab; otherwise each entry becomes a row. A row tap reports the colour id and row index to the
 * listener.
 */
package com.bellatec.ui.view.palette;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Observable;

import com.bellatec.R;
import com.bellatec.ui.view.listener.ColorPaletteStripListener;
import com.bellatec.ui.view.palette.observables.ColorPaletteGenericFields;
import com.bellatec.ui.view.palette.observables.ColorPaletteStripsTabObservables;
import com.bellatec.ui.view.palette.observables.ColorPaletteTabsObservables;

import java.util.List;

/** The colour strip tab: one row per colour of the selected colour's strip; a tap adds or removes it. */
public class ColorPaletteStripsView extends LinearLayout {
    private ColorPaletteStripListener listener;
    private ColorPaletteTabsObservables observables;
    /**
     * Registered only on the outer tab observables, not on the strips observables inside them, so
     * a change made only to the strips object does not trigger bind() by itself.
     */
    private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            bind();
        }
    };

    public ColorPaletteStripsView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setColorPaletteStripListener(ColorPaletteStripListener listener) {
        this.listener = listener;
    }

    public void setColorPaletteViewObservables(ColorPaletteTabsObservables observables) {
        // Same object: the callback is already on it, so only the rows are redone.
        if (this.observables == observables) {
            bind();
            return;
        }
        if (this.observables != null) this.observables.removeOnPropertyChangedCallback(callback);
        this.observables = observables;
        if (observables != null) observables.addOnPropertyChangedCallback(callback);
        bind();
    }

    private void bind() {
        removeAllViews();
        ColorPaletteStripsTabObservables strips = observables != null ? observables.getColorPaletteStripsTabObservables() : null;
        if (strips == null) return;
        List<ColorPaletteGenericFields> list = strips.getColorStripsList();
        if (strips.isColorStripsEmpty() || list == null || list.isEmpty()) {
            TextView empty = new TextView(getContext());
            empty.setText(R.string.color_strip_empty);
            empty.setGravity(Gravity.CENTER);
            empty.setTextColor(strips.getEmptyStripsTextColor());
            if (strips.getEmptyStripsHexBackgroundColor() != null) {
                empty.setBackgroundColor(android.graphics.Color.parseColor(strips.getEmptyStripsHexBackgroundColor()));
            }
            // Height 0 with weight 1 makes the message take the whole height left to the tab.
            addView(empty, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // Each row gets height 0 and weight 1, so the rows split the height equally: with 4
            // entries each row takes a quarter.
            addView(createRow(list.get(i), i), new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    private LinearLayout createRow(ColorPaletteGenericFields fields, int index) {
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.activity_margin);
        row.setPadding(padding, 0, padding, 0);
        // The row colour comes from the entry's hex string, parsed by Color.parseColor.
        row.setBackgroundColor(android.graphics.Color.parseColor(fields.getHexBackgroundColor()));
        TextView text = new TextView(getContext());
        text.setText(fields.getColorNumber() + "  " + fields.getColorName());
        text.setTextColor(fields.getTextColor());
        row.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        ImageView icon = new ImageView(getContext());
        // The icon resource id is chosen by whatever fills the fields, and it marks whether this
        // colour is added.
        icon.setImageResource(fields.getAddedNotAddedIdRes());
        row.addView(icon);
        row.setOnClickListener(v -> {
            // index is captured when the row is built; since any change rebuilds every row, it
            // matches the row's place in the current list.
            if (listener != null) listener.onStripTap(fields.getIdColor(), index);
        });
        return row;
    }
}
