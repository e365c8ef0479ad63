/*
 * RecyclerView adapter that flattens a list of categories into one rows list, each category
 * followed by its collections. The view type is picked from the class of each row, a category
 * becomes a text title built in code and a collection a ColorCollectionRowView. The two listeners
 * may be set at any time; the category listener is read only when a title is tapped.
 */
package com.bellatec.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bellatec.R;
import com.bellatec.model.colorcollections.ColorCollection;
import com.bellatec.model.colorcollections.ColorCollectionCategory;
import com.bellatec.ui.view.colorcollections.ColorCollectionRowView;
import com.bellatec.ui.view.listener.ColorCollectionCategoryListener;
import com.bellatec.ui.view.listener.ColorCollectionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Colour collections grouped by category: a title row per category (a tap opens the category)
 * followed by a row per collection. Obtain through ColorCollectionsMainAdapter_.getInstance_.
 */
public class ColorCollectionsMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row kinds returned by getItemViewType and handled in onCreateViewHolder.
     */
    private static final int TYPE_CATEGORY = 0;
    private static final int TYPE_COLLECTION = 1;

    protected Context context;
    /** Flattened rows: a ColorCollectionCategory or a ColorCollection. */
    private final List<Object> rows = new ArrayList<>();
    private ColorCollectionCategoryListener colorCollectionCategoryListener;
    private ColorCollectionListener colorCollectionListener;

    /**
     * Rebuilds everything: for categories A with collections a1, a2 and B with none, rows become
     * [A, a1, a2, B], so four items. Clearing first keeps repeated calls from duplicating rows; a
     * category with no collections still gets its title row.
     */
    public void setColorCollectionCategories(List<ColorCollectionCategory> categories) {
        rows.clear();
        for (ColorCollectionCategory category : categories) {
            rows.add(category);
            rows.addAll(category.getColorCollections());
        }
        notifyDataSetChanged();
    }

    public void setColorCollectionCategoryListener(ColorCollectionCategoryListener listener) {
        this.colorCollectionCategoryListener = listener;
    }

    public void setColorCollectionListener(ColorCollectionListener listener) {
        this.colorCollectionListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Any row that is not a category is treated as a collection, matching the cast in
        // onBindViewHolder.
        return rows.get(position) instanceof ColorCollectionCategory ? TYPE_CATEGORY : TYPE_COLLECTION;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_COLLECTION) {
            // ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(new ColorCollectionRowView(parent.getContext())) { };
        }
        AppCompatTextView title = new AppCompatTextView(parent.getContext());
        int pad = parent.getResources().getDimensionPixelSize(R.dimen.activity_margin);
        // Bottom padding is half the others, keeping the title closer to its first collection.
        title.setPadding(pad, pad, pad, pad / 2);
        // This overload takes scaled pixels (sp).
        title.setTextSize(18);
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(title) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        if (row instanceof ColorCollection) {
            ((ColorCollectionRowView) holder.itemView).bind((ColorCollection) row, colorCollectionListener);
            return;
        }
        ColorCollectionCategory category = (ColorCollectionCategory) row;
        AppCompatTextView title = (AppCompatTextView) holder.itemView;
        title.setText(holder.itemView.getContext().getString(R.string.color_collection_category_see_all, category.getName()));
        // The listener field is read on click, not at bind time, so a listener set later applies
        // to rows already bound; with none set the tap is ignored.
        title.setOnClickListener(v -> {
            if (colorCollectionCategoryListener != null) {
                colorCollectionCategoryListener.onColorCollectionCategoryClick(category.getId(), category.getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
