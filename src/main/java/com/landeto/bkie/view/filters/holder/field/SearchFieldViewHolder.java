/*
 * Adds a delete button to the autocomplete text filter that appears while the field holds text and
 * clears it when tapped. Visibility follows the text through the text-changed callback, so every
 * path that changes the text also updates the button.
 */
package com.landeto.bkie.view.filters.holder.field;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.landeto.bkie.R;
import com.landeto.bkie.injector.components.UseCaseComponent;
import com.landeto.bkie.view.filters.FiltersRecyclerViewAdapter;
import com.fhm.domain.models.FilterGeneric;

public class SearchFieldViewHolder extends TextFieldViewHolder {

    @BindView(R.id.row_filter_delete_search_button) Button deleteSearchButton;


    public SearchFieldViewHolder(View itemView,
                                 FiltersRecyclerViewAdapter
                                         .OnAdapterInteractionsListener onAdapterInteractionsListener, UseCaseComponent
                                         useCaseComponent) {
        super(itemView, onAdapterInteractionsListener, useCaseComponent);
    }

    @Override
    public void setFilterViewHolder(FilterGeneric filterGeneric) {
        super.setFilterViewHolder(filterGeneric);
        // The superclass sets the field's text, which fires the text-changed callback; that
        // callback can already hide or show the button.
        if (filterGeneric.hasSelectedValues()) {
            deleteSearchButton.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.row_filter_delete_search_button)
    public void onDeleteSearchButtonClick() {
        // Clearing the text triggers onAutocompleteTextViewChanged, which stores a single empty
        // string and hides the button.
        autoCompleteTextView.setText("");
    }

    @Override
    @OnTextChanged(R.id.row_filter_autocomplete_text_view)
    public void onAutocompleteTextViewChanged() {
        super.onAutocompleteTextViewChanged();
        // The superclass updates the filter first, then the button is shown for any non-empty text
        // and removed from layout otherwise.
        deleteSearchButton.setVisibility(autoCompleteTextView.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

}
