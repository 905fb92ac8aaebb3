package com.landeto.bkie.view.filters.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Found by ButterKnife.bind through the target's class name; hands on to the binding.
 */
public final class RangeViewHolder_ViewBinder implements ViewBinder<RangeViewHolder> {
    @Override
    public Unbinder bind(Finder finder, RangeViewHolder target, Object source) {
        return new RangeViewHolder_ViewBinding<>(target, finder, source);
    }
}
