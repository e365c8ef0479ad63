/*
 * Shows saved palettes as a vertical list, each row a name over a ColorChipsView strip of the
 * palette's colours, or an empty-state message when there are none. The three view fields are
 * package-private and assigned outside this class. initViews installs a LinearLayoutManager and an
 * adapter that reads the palettes list. displaySavedItems refills that list, stores the listener
 * the rows consult when tapped, refreshes the adapter and swaps between list and empty container.
 * The adapter exists only after initViews, so it must run before displaySavedItems.
 */
package com.bellatec.ui.view.colorbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellatec.R;
import com.bellatec.model.color.Color;
import com.bellatec.model.palette.Palette;
import com.bellatec.model.palette.PaletteSlot;
import com.bellatec.ui.view.listener.SavedPaletteViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The colour bar's My Ideas tab: the saved palettes (name over its colours), or an empty state.
 * Built through MyIdeasView_, which inflates view_my_ideas and sets the views.
 */
public class MyIdeasView extends FrameLayout {
    /**
     * Assigned outside this class; initViews and displaySavedItems both dereference it, so it must
     * be set before either runs.
     */
    RecyclerView savedItemsRecyclerView;
    AppCompatTextView emptyStateTextView;
    LinearLayout emptyStateContainer;

    /**
     * Backing list the adapter reads; it is only cleared and refilled, so the adapter always sees
     * this same instance. Entries are copied in, so later changes to the caller's list only show
     * after the next displaySavedItems call.
     */
    private final List<Palette> palettes = new ArrayList<>();
    /**
     * Read when a row is tapped, not when it is bound, so a listener replaced by displaySavedItems
     * applies to rows already on screen; null makes taps do nothing.
     */
    private SavedPaletteViewListener listener;

    public MyIdeasView(Context context) {
        super(context);
    }

    public MyIdeasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void initViews() {
        savedItemsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        savedItemsRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Child 0 is the name text and child 1 the chip strip; onBindViewHolder finds them
                // by these indices, so the addView order below must match.
                LinearLayout row = new LinearLayout(parent.getContext());
                row.setOrientation(LinearLayout.VERTICAL);
                int pad = parent.getResources().getDimensionPixelSize(R.dimen.activity_margin_3_4x);
                row.setPadding(pad, pad, pad, pad);
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                row.addView(new AppCompatTextView(parent.getContext()));
                row.addView(new ColorChipsView(parent.getContext()));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Palette palette = palettes.get(position);
                LinearLayout row = (LinearLayout) holder.itemView;
                ((AppCompatTextView) row.getChildAt(0)).setText(palette.getName());
                // Slots are taken in position order and slots without a colour are skipped, so
                // slots [red, empty, blue] give two chips, red then blue.
                List<Color> colors = new ArrayList<>();
                for (PaletteSlot slot : palette.getSlotsOrderedByPosition()) {
                    if (slot.getColor() != null) {
                        colors.add(slot.getColor());
                    }
                }
                ((ColorChipsView) row.getChildAt(1)).setColors(colors, null, null);
                // Handlers are set again on every bind, so a recycled row reports the id of the
                // palette it now shows.
                row.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onSavedPaletteClicked(palette.getId());
                    }
                });
                row.setOnLongClickListener(v -> {
                    if (listener != null) {
                        listener.onSavedPaletteLongClick(palette.getId());
                    }
                    // Returning false when there is no listener leaves the long press unconsumed.
                    return listener != null;
                });
            }

            @Override
            public int getItemCount() {
                return palettes.size();
            }
        });
    }

    public void displaySavedItems(List<Palette> savedPalettes, boolean isUserLogged, SavedPaletteViewListener listener) {
        this.listener = listener;
        palettes.clear();
        if (savedPalettes != null) {
            palettes.addAll(savedPalettes);
        }
        // getAdapter returns the adapter set in initViews; notifyDataSetChanged rebinds every row.
        savedItemsRecyclerView.getAdapter().notifyDataSetChanged();
        // True for both a null and an empty savedPalettes; GONE lets the visible one of the two
        // views take the space.
        boolean empty = palettes.isEmpty();
        savedItemsRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        emptyStateContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
        // The text is chosen even when the list is shown, while its container stays hidden.
        emptyStateTextView.setText(isUserLogged ? R.string.my_ideas_empty_logged_in : R.string.my_ideas_empty_logged_out);
    }
}
