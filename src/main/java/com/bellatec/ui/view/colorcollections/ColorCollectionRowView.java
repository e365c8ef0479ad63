/*
 * A row built in code: a name text above a ColorChipsView filled from the collection's colour ids
 * through ColorCatalogKt.colorsByIds. bind can run again on the same row; each call replaces the
 * text, the chips and the click handler.
 */
package com.bellatec.ui.view.colorcollections;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.bellatec.R;
import com.bellatec.model.colorcollections.ColorCollection;
import com.bellatec.ui.view.colorbar.ColorChipsView;
import com.bellatec.ui.view.listener.ColorCollectionListener;
import com.bellatec.viewmodels.ColorCatalogKt;

/** A colour collection row: its name over a strip of its colours; a tap opens the collection. */
public class ColorCollectionRowView extends LinearLayout {
    private final AppCompatTextView nameView;
    private final ColorChipsView chipsView;

    public ColorCollectionRowView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int pad = getResources().getDimensionPixelSize(R.dimen.activity_margin_3_4x);
        setPadding(pad, pad, pad, pad);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        nameView = new AppCompatTextView(context);
        addView(nameView);
        chipsView = new ColorChipsView(context);
        addView(chipsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void bind(ColorCollection colorCollection, ColorCollectionListener listener) {
        nameView.setText(colorCollection.getName());
        chipsView.setColors(ColorCatalogKt.colorsByIds(colorCollection.getColorIds()), null, null);
        // A null listener removes any earlier handler, so a reused row never reports the
        // collection it showed before.
        setOnClickListener(listener == null ? null : v -> listener.onColorCollectionClicked(colorCollection.getId()));
    }
}
