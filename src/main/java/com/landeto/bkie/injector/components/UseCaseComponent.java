package com.landeto.bkie.injector.components;

import com.fhm.domain.GetFilterSuggestionsUseCase;
import com.fhm.domain.GetFiltersAppliedUseCase;
import com.fhm.domain.SaveFiltersAppliedUseCase;
import com.landeto.bkie.injector.modules.UseCaseModule;

import dagger.Component;

/**
 * The use cases that the screens' components and the filter rows take.
 */
@Component(modules = UseCaseModule.class)
public interface UseCaseComponent {

    GetFiltersAppliedUseCase getFiltersAppliedUseCase();

    SaveFiltersAppliedUseCase saveFiltersAppliedUseCase();

    GetFilterSuggestionsUseCase getFilterSuggestionsUseCase();
}
