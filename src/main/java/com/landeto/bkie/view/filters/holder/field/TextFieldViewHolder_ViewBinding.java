/*
 * Connects TextFieldViewHolder's autocomplete field and its text-change handler, and detaches them
 * on unbind. The constructor assigns the field and registers a watcher that forwards onTextChanged
 * to the holder. Subclass bindings reach the holder through the protected target.
 */
package com.landeto.bkie.view.filters.holder.field;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.landeto.bkie.R;

public class TextFieldViewHolder_ViewBinding<T extends TextFieldViewHolder> implements Unbinder {
    /**
     * Null after unbind; a second unbind sees this and throws.
     */
    protected T target;

    private View view2131297054;
    private TextWatcher view2131297054TextWatcher;

    public TextFieldViewHolder_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        view = finder.findRequiredView(source, R.id.row_filter_autocomplete_text_view, "field 'autoCompleteTextView' and method 'onAutocompleteTextViewChanged'");
        target.autoCompleteTextView = finder.castView(view, R.id.row_filter_autocomplete_text_view, "field 'autoCompleteTextView'", AutoCompleteTextView.class);
        view2131297054 = view;
        // Only onTextChanged forwards to the holder; the other two callbacks do nothing.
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
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The field and watcher references are cleared so neither this binding nor the view keeps
        // the holder alive.
        target.autoCompleteTextView = null;

        ((TextView) view2131297054).removeTextChangedListener(view2131297054TextWatcher);
        view2131297054TextWatcher = null;
        view2131297054 = null;
        // Cleared last, which marks the binding as released for later unbind calls.
        this.target = null;
    }
}
