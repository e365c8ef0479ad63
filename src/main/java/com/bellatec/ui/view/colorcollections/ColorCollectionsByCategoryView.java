/*
 * A vertical RecyclerView of ColorCollectionRowView rows over an internal list.
 * setColorCollections copies the given collections in, stores the listener and redraws every row.
 * Each bind hands the current listener to its row, so a new listener reaches rows when they are
 * bound again, which notifyDataSetChanged forces. A null list shows no rows.
 */
package com.bellatec.ui.view.colorcollections;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellatec.model.colorcollections.ColorCollection;
import com.bellatec.ui.view.listener.ColorCollectionListener;

import java.util.ArrayList;
import java.util.List;

/** The collections of one category, one row each. */
public class ColorCollectionsByCategoryView extends RecyclerView {
    /**
     * Only cleared and refilled, so the adapter always reads this same instance.
     */
    private final List<ColorCollection> colorCollections = new ArrayList<>();
    private ColorCollectionListener listener;

    public ColorCollectionsByCategoryView(Context context) {
        this(context, null);
    }

    public ColorCollectionsByCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each holder wraps a new row; bind fills it per position.
                return new ViewHolder(new ColorCollectionRowView(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                ((ColorCollectionRowView) holder.itemView).bind(colorCollections.get(position), listener);
            }

            @Override
            public int getItemCount() {
                return colorCollections.size();
            }
        });
    }

    public void setColorCollections(List<ColorCollection> colorCollections, ColorCollectionListener listener) {
        // Clearing before the null check means a null argument leaves zero rows rather than the
        // old ones.
        this.colorCollections.clear();
        if (colorCollections != null) {
            this.colorCollections.addAll(colorCollections);
        }
        // Stored before the notify below, so the rebinding it triggers hands rows the new
        // listener.
        this.listener = listener;
        getAdapter().notifyDataSetChanged();
    }
}
