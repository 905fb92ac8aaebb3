/*
 * Loads the filters, with their saved selections, into the view and saves edited filters back. The
 * view's success callback is called only when the repository reports that the write went through.
 */
package com.landeto.bkie.view.home.search;

import com.fhm.domain.GetFiltersAppliedUseCase;
import com.fhm.domain.SaveFiltersAppliedUseCase;
import com.fhm.domain.models.FilterGeneric;

import java.util.ArrayList;

public class SearchActivityPresenter implements SearchActivityContract.UserActionListener {

    private final SearchActivityContract.View view;
    private final GetFiltersAppliedUseCase getFiltersAppliedUseCase;
    private final SaveFiltersAppliedUseCase saveFiltersAppliedUseCase;

    public SearchActivityPresenter(SearchActivityContract.View view, GetFiltersAppliedUseCase getFiltersAppliedUseCase,
                                   SaveFiltersAppliedUseCase saveFiltersAppliedUseCase) {
        this.view = view;
        this.getFiltersAppliedUseCase = getFiltersAppliedUseCase;
        this.saveFiltersAppliedUseCase = saveFiltersAppliedUseCase;
    }

    @Override public void getFiltersApplied() {
        // Runs synchronously on the caller's thread, so the asset read and the preferences lookup
        // happen there.
        view.setupSearchActivity(getFiltersAppliedUseCase.execute());
    }

    @Override public void saveFiltersApplied(ArrayList<FilterGeneric> filters) {
        // A failed save is silent: the view is not notified.
        if (saveFiltersAppliedUseCase.execute(filters)) {
            view.filtersAppliedSavedSuccessfully();
        }
    }
}
