package com.fhm.domain;

import java.util.List;

import javax.inject.Inject;

/**
 * The suggestions of one filter that match the typed text.
 */
public class GetFilterSuggestionsUseCase {

    private final FiltersRepository repository;

    @Inject
    public GetFilterSuggestionsUseCase(FiltersRepository repository) {
        this.repository = repository;
    }

    public List<String> execute(String filterId, String text) {
        return repository.getSuggestions(filterId, text);
    }
}
