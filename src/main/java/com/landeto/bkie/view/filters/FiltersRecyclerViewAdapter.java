/*
 * Maps each filter to a row whose holder class depends on the filter type: range rows, search rows
 * and text rows. The view type is the type's ordinal, which onCreateViewHolder turns back into the
 * enum. Binding hands the filter at that position to the holder.
 */
package com.landeto.bkie.view.filters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.landeto.bkie.R;
import com.landeto.bkie.injector.components.UseCaseComponent;
import com.landeto.bkie.view.filters.holder.FilterViewHolder;
import com.landeto.bkie.view.filters.holder.RangeViewHolder;
import com.landeto.bkie.view.filters.holder.field.SearchFieldViewHolder;
import com.landeto.bkie.view.filters.holder.field.TextFieldViewHolder;
import com.fhm.domain.models.FilterGeneric;

import java.util.List;

/**
 * One row a filter, its holder chosen by the filter's type.
 */
public class FiltersRecyclerViewAdapter extends RecyclerView.Adapter<FilterViewHolder> {

    /**
     * Marker interface with no methods; the fragment implements it and the adapter passes it on to
     * each holder.
     */
    public interface OnAdapterInteractionsListener {
    }

    private final List<FilterGeneric> filters;
    private final OnAdapterInteractionsListener listener;
    private final UseCaseComponent useCaseComponent;

    public FiltersRecyclerViewAdapter(List<FilterGeneric> filters, OnAdapterInteractionsListener listener,
                                      UseCaseComponent useCaseComponent) {
        this.filters = filters;
        this.listener = listener;
        this.useCaseComponent = useCaseComponent;
    }

    /**
     * Using the ordinal ties view types to the enum's declaration order: RANGE is 0, TEXT is 1 and
     * SEARCH is 2.
     */
    @Override public int getItemViewType(int position) {
        return filters.get(position).getType().ordinal();
    }

    @Override public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (FilterGeneric.Type.values()[viewType]) {
            case RANGE:
                return new RangeViewHolder(inflater.inflate(R.layout.row_filter_range, parent, false), listener);
            case SEARCH:
                return new SearchFieldViewHolder(inflater.inflate(R.layout.row_filter_search, parent, false),
                        listener, useCaseComponent);
            // TEXT lands here, as does any type without its own case. Both field rows receive the
            // use-case component, which the range row does not.
            default:
                return new TextFieldViewHolder(inflater.inflate(R.layout.row_filter_text, parent, false),
                        listener, useCaseComponent);
        }
    }

    @Override public void onBindViewHolder(FilterViewHolder holder, int position) {
        holder.setFilterViewHolder(filters.get(position));
    }

    @Override public int getItemCount() {
        return filters.size();
    }
}
