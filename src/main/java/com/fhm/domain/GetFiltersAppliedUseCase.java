/*
 * Passes the repository's filter list straight through, so the screen receives each filter
 * definition already carrying the selection saved for it.
 */
package com.fhm.domain;

import com.fhm.domain.models.FilterGeneric;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Reads the filters with their saved selections.
 */
public class GetFiltersAppliedUseCase {

    private final FiltersRepository repository;

    @Inject
    public GetFiltersAppliedUseCase(FiltersRepository repository) {
        this.repository = repository;
    }

    public ArrayList<FilterGeneric> execute() {
        return repository.getFilters();
    }
}
