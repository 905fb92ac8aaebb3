/*
 * Entry point the binding library calls for a RangeViewHolder; it creates the binding object that
 * looks up the row's views.
 */
package com.landeto.bkie.view.filters.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RangeViewHolder_ViewBinder implements ViewBinder<RangeViewHolder> {
    @Override
    public Unbinder bind(Finder finder, RangeViewHolder target, Object source) {
        return new RangeViewHolder_ViewBinding<>(target, finder, source);
    }
}
