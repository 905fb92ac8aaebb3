/*
 * Base holder for a row of the filters list. Subclasses display a filter through
 * setFilterViewHolder and can keep the bound filter through the getter and setter. The title
 * helper switches the title's text style between selected and unselected.
 */
package com.landeto.bkie.view.filters.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.landeto.bkie.R;
import com.landeto.bkie.utils.Utils;
import com.landeto.bkie.view.filters.FiltersRecyclerViewAdapter;
import com.fhm.domain.models.FilterGeneric;

/**
 * A row of the filters list, showing one filter and writing the user's selection into it.
 */
public abstract class FilterViewHolder extends RecyclerView.ViewHolder {

    protected final Context context;
    private FilterGeneric filterGeneric;

    public FilterViewHolder(View itemView, FiltersRecyclerViewAdapter.OnAdapterInteractionsListener
            onAdapterInteractionsListener) {
        super(itemView);
        // The context comes from the row's view, so styles resolve against the list's own context.
        this.context = itemView.getContext();
    }

    public FilterGeneric getFilterGeneric() {
        return filterGeneric;
    }

    public void setFilterGeneric(FilterGeneric filterGeneric) {
        this.filterGeneric = filterGeneric;
    }

    /**
     * Only the text appearance changes; the title text itself is left as it is.
     */
    public void setFilterTitleState(boolean selected, TextView titleTextView) {
        Utils.setTextAppearance(titleTextView, selected ? R.style.Verticals_TextViews_filterTitleSelected
                : R.style.Verticals_TextViews_filterTitleUnselected, context);
    }

    public abstract void setFilterViewHolder(FilterGeneric filterGeneric);
}
