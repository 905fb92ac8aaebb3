/*
 * Hands the filters to the repository to store their selections and returns its result, which the
 * presenter reads as whether the write succeeded.
 */
package com.fhm.domain;

import com.fhm.domain.models.FilterGeneric;

import java.util.List;

import javax.inject.Inject;

/**
 * Saves the selections of the given filters.
 */
public class SaveFiltersAppliedUseCase {

    private final FiltersRepository repository;

    @Inject
    public SaveFiltersAppliedUseCase(FiltersRepository repository) {
        this.repository = repository;
    }

    public boolean execute(List<FilterGeneric> filters) {
        return repository.saveFilters(filters);
    }
}
