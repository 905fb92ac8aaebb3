/*
 * Provides the search screen's presenter, built from the view given to the module and two filter
 * use cases that Dagger obtains through UseCaseComponent. The method has no scope, so each
 * injection creates a new presenter.
 */
package com.landeto.bkie.view.home.search;

import com.fhm.domain.GetFiltersAppliedUseCase;
import com.fhm.domain.SaveFiltersAppliedUseCase;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchActivityModule {

    private final SearchActivityContract.View view;

    public SearchActivityModule(SearchActivityContract.View view) {
        this.view = view;
    }

    @Provides SearchActivityContract.UserActionListener providePresenter(GetFiltersAppliedUseCase getFiltersAppliedUseCase,
                                                                    SaveFiltersAppliedUseCase saveFiltersAppliedUseCase) {
        return new SearchActivityPresenter(view, getFiltersAppliedUseCase, saveFiltersAppliedUseCase);
    }
}
