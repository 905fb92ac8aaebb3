/*
 * Dropdown adapter whose own Filter asks the suggestions use case for matches to the typed text
 * and replaces the adapter's contents with the result. performFiltering runs off the UI thread and
 * does the repository lookup. publishResults clears and refills the list, so the dropdown shows
 * only the latest matches.
 */
package com.landeto.bkie.view.filters.holder.field;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.landeto.bkie.injector.components.UseCaseComponent;

import java.util.List;

/**
 * Suggestions of one filter for its text field, asked from the suggestions use case as the user
 * types.
 */
public class FilterFieldSuggestionsAdapter extends ArrayAdapter<String> {

    private final String filterId;
    private final UseCaseComponent useCaseComponent;
    private final Filter filter = new Filter() {
        @Override protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            List<String> suggestions = useCaseComponent.getFilterSuggestionsUseCase().execute(filterId,
                    String.valueOf(constraint));
            results.values = suggestions;
            results.count = suggestions.size();
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override protected void publishResults(CharSequence constraint, FilterResults results) {
            clear();
            addAll((List<String>) results.values);
        }
    };

    public FilterFieldSuggestionsAdapter(Context context, String filterId, UseCaseComponent useCaseComponent) {
        // The adapter starts with no items; it fills only through the filter.
        super(context, android.R.layout.simple_dropdown_item_1line);
        this.filterId = filterId;
        this.useCaseComponent = useCaseComponent;
    }

    @Override public Filter getFilter() {
        return filter;
    }
}
