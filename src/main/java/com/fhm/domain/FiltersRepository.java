package com.fhm.domain;

import com.fhm.domain.models.FilterGeneric;

import java.util.ArrayList;
import java.util.List;

public interface FiltersRepository {

    /** The filter definitions, each with the selection saved last time. */
    ArrayList<FilterGeneric> getFilters();

    /** Saves every filter's selection; false when it could not be written. */
    boolean saveFilters(List<FilterGeneric> filters);

    List<String> getSuggestions(String filterId, String text);
}
