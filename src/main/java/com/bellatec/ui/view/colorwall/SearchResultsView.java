/*
 * A RecyclerView grid of LargeSquareColorSwatchView cells over an internal colour list. setData
 * copies the colours in, stores the view model and listener, then redraws. Each bind asks the view
 * model whether that colour is in the current palette, so the state is read again on every rebind,
 * which refreshData forces. With no view model every swatch shows as not in the palette.
 */
package com.bellatec.ui.view.colorwall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellatec.model.color.Color;
import com.bellatec.viewmodels.ColorPaletteSharedViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of large square swatches; each shows whether its colour is in the current palette and
 * reports taps to the swatch listener.
 */
public class SearchResultsView extends RecyclerView {
    private final List<Color> colors = new ArrayList<>();
    private ColorPaletteSharedViewModel colorPaletteSharedViewModel;
    private LargeSquareColorSwatchView.LargeSquareColorSwatchViewListener listener;

    public SearchResultsView(Context context) {
        this(context, null);
    }

    public SearchResultsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts at two columns; setSpanCount casts to GridLayoutManager, so this manager must not
        // be swapped for another type.
        setLayoutManager(new GridLayoutManager(context, 2));
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LargeSquareColorSwatchView swatch = new LargeSquareColorSwatchView(parent.getContext());
                // The width fills the column and the swatch's onMeasure copies it into the height,
                // so WRAP_CONTENT here does not limit the height.
                swatch.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new ViewHolder(swatch) { };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                Color color = colors.get(position);
                boolean inPalette = colorPaletteSharedViewModel != null
                        && colorPaletteSharedViewModel.isColorInCurrentPalette(color.getId());
                ((LargeSquareColorSwatchView) holder.itemView).bind(color, inPalette, position, listener);
            }

            @Override
            public int getItemCount() {
                return colors.size();
            }
        });
    }

    public void setSpanCount(int spanCount) {
        ((GridLayoutManager) getLayoutManager()).setSpanCount(spanCount);
    }

    public void setData(List<Color> colors, ColorPaletteSharedViewModel colorPaletteSharedViewModel,
                        LargeSquareColorSwatchView.LargeSquareColorSwatchViewListener listener) {
        // Clearing before the null check means null colours leave an empty grid.
        this.colors.clear();
        if (colors != null) {
            this.colors.addAll(colors);
        }
        this.colorPaletteSharedViewModel = colorPaletteSharedViewModel;
        this.listener = listener;
        // The view model is asked anew for each colour as rows rebind, so colour and palette state
        // stay consistent.
        refreshData();
    }

    /** Rebinds every swatch, e.g. after the palette changed. */
    public void refreshData() {
        getAdapter().notifyDataSetChanged();
    }
}
