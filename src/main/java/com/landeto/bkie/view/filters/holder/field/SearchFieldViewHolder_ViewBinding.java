/*
 * Connects SearchFieldViewHolder's delete button and the autocomplete field's text-change events
 * to the holder's methods. The constructor runs the parent binding first, so the autocomplete
 * field and its watcher exist before this class adds its own. unbind detaches everything again.
 */
package com.landeto.bkie.view.filters.holder.field;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.landeto.bkie.R;

public class SearchFieldViewHolder_ViewBinding<T extends SearchFieldViewHolder> extends
        TextFieldViewHolder_ViewBinding<T> {

    /**
     * Views kept so unbind can detach the click listener and this class's own text watcher.
     */
    private View view2131297056;
    private View view2131297054;
    private TextWatcher view2131297054TextWatcher;

    public SearchFieldViewHolder_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);
        View view;
        // Both views are required from the source; the message names the field and method they
        // serve.
        view = finder.findRequiredView(source, R.id.row_filter_delete_search_button, "field 'deleteSearchButton' and method 'onDeleteSearchButtonClick'");
        target.deleteSearchButton = finder.castView(view, R.id.row_filter_delete_search_button, "field 'deleteSearchButton'", Button.class);
        view2131297056 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps
        // clear the field once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeleteSearchButtonClick();
            }
        });
        view = finder.findRequiredView(source, R.id.row_filter_autocomplete_text_view, "method 'onAutocompleteTextViewChanged'");
        view2131297054 = view;
        // The parent binding registers its own watcher on this same view, so each text change
        // calls onAutocompleteTextViewChanged twice. The method replaces the selected values each
        // time, so both calls leave the same result.
        view2131297054TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onAutocompleteTextViewChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable p0) {

            }
        };
        ((TextView) view).addTextChangedListener(view2131297054TextWatcher);
    }

    @Override
    public void unbind() {
        // The target is captured first because super.unbind clears this.target and throws if the
        // bindings were already cleared.
        T target = this.target;
        super.unbind();
        target.deleteSearchButton = null;

        view2131297056.setOnClickListener(null);
        view2131297056 = null;
        ((TextView) view2131297054).removeTextChangedListener(view2131297054TextWatcher);
        view2131297054TextWatcher = null;
        view2131297054 = null;
    }
}
