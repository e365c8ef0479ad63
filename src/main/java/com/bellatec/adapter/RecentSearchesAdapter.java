/*
 * Shows the recent search terms as text rows built in code, with one extra last row that clears
 * the history. setTerms replaces the list and redraws every row. Each bound row gets a click
 * handler that passes its term, or the clear request, to the listener given at construction.
 */
package com.bellatec.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bellatec.R;
import com.bellatec.ui.fragment.listener.RecentSearchTermClickListeners;

import java.util.ArrayList;
import java.util.List;

/** Recent search terms, then a "clear history" row; taps go to the listener. */
public class RecentSearchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecentSearchTermClickListeners listener;
    /**
     * Holds a copy: setTerms copies the caller's items, so later changes to the caller's list show
     * only after setTerms is called again.
     */
    private final List<String> terms = new ArrayList<>();

    public RecentSearchesAdapter(RecentSearchTermClickListeners listener) {
        this.listener = listener;
    }

    public void setTerms(List<String> terms) {
        this.terms.clear();
        this.terms.addAll(terms);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppCompatTextView row = new AppCompatTextView(parent.getContext());
        int pad = parent.getResources().getDimensionPixelSize(R.dimen.activity_margin_3_4x);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // An anonymous holder is enough because the row is the only view and every position uses
        // the same view type.
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppCompatTextView row = (AppCompatTextView) holder.itemView;
        // Positions below terms.size() are terms, and the one position equal to the size is the
        // clear row. With 3 terms, positions 0 to 2 show terms and position 3 shows the clear
        // text.
        if (position < terms.size()) {
            String term = terms.get(position);
            row.setText(term);
            row.setOnClickListener(v -> listener.onTermClick(term));
        } else {
            row.setText(R.string.clear_search_history);
            row.setOnClickListener(v -> listener.onClearHistory());
        }
    }

    /** The clear row is shown only when there are terms. */
    @Override
    public int getItemCount() {
        // Two terms give a count of 3, and an empty list gives 0, so the whole list disappears.
        return terms.isEmpty() ? 0 : terms.size() + 1;
    }
}
