package com.landeto.bkie.view.filters.holder.field;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Found by ButterKnife.bind through the target's class name; hands on to the binding.
 */
public final class TextFieldViewHolder_ViewBinder implements ViewBinder<TextFieldViewHolder> {
    @Override
    public Unbinder bind(Finder finder, TextFieldViewHolder target, Object source) {
        return new TextFieldViewHolder_ViewBinding<>(target, finder, source);
    }
}
