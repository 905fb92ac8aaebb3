/*
 * Binds a free-text filter to an autocomplete field and mirrors the field's text into the filter's
 * selected values. setFilterViewHolder stores the filter, attaches a suggestions adapter keyed by
 * the filter's id, and restores the first stored value. Every later text change replaces the
 * stored values with the current text.
 */
package com.landeto.bkie.view.filters.holder.field;

import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.landeto.bkie.R;
import com.landeto.bkie.injector.components.UseCaseComponent;
import com.landeto.bkie.view.filters.FiltersRecyclerViewAdapter;
import com.landeto.bkie.view.filters.holder.FilterViewHolder;
import com.fhm.domain.models.FilterGeneric;

import java.util.ArrayList;

/**
 * Represents the general field of filter
 */
public class TextFieldViewHolder extends FilterViewHolder {

    @BindView(R.id.row_filter_autocomplete_text_view) AutoCompleteTextView autoCompleteTextView;
    /**
     * Passed into each suggestions adapter created in setFilterViewHolder.
     */
    UseCaseComponent useCaseComponent;

    FilterFieldSuggestionsAdapter textFieldSuggestionsAdapter;


    public TextFieldViewHolder(View itemView, FiltersRecyclerViewAdapter.OnAdapterInteractionsListener
            onAdapterInteractionsListener, UseCaseComponent useCaseComponent) {
        super(itemView, onAdapterInteractionsListener);
        ButterKnife.bind(this, this.itemView);
        this.useCaseComponent = useCaseComponent;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public void setFilterViewHolder(FilterGeneric filterGeneric) {
        // This must come before setText below, since the text change fires
        // onAutocompleteTextViewChanged, which writes into getFilterGeneric().
        setFilterGeneric(filterGeneric);
        // Suggestions are requested from the first typed character.
        autoCompleteTextView.setThreshold(1);
        autoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
            autoCompleteTextView.setText((String) parent.getItemAtPosition(position));
        });

        // A new adapter is built on every bind, so a reused holder queries suggestions for the
        // filter it now shows.
        textFieldSuggestionsAdapter = new FilterFieldSuggestionsAdapter(context, filterGeneric.getId(),
                useCaseComponent);

        autoCompleteTextView.setAdapter(textFieldSuggestionsAdapter);

        if (filterGeneric.hasSelectedValues()) {
            autoCompleteTextView.setText(filterGeneric.getSelectedValues().get(0));
        } else {
            autoCompleteTextView.setText("");
        }
    }

    @OnTextChanged(R.id.row_filter_autocomplete_text_view)
    public void onAutocompleteTextViewChanged() {
        // The list is replaced, not appended to, so it always holds exactly one entry, the current
        // text, even when that text is empty.
        getFilterGeneric().setSelectedValues(new ArrayList<>());
        getFilterGeneric().getSelectedValues().add(autoCompleteTextView.getText().toString());
    }
}
