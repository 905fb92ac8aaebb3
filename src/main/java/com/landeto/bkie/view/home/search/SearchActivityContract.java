/*
 * Pairs the search screen's view callbacks with the actions its presenter handles: loading the
 * saved filters, saving them and confirming a successful save.
 */
package com.landeto.bkie.view.home.search;

import com.fhm.domain.models.FilterGeneric;

import java.util.ArrayList;

public interface SearchActivityContract {

    interface View {

        void initializeInjection();

        void setupSearchActivity(ArrayList<FilterGeneric> filters);

        void filtersAppliedSavedSuccessfully();
    }

    interface UserActionListener {

        void getFiltersApplied();

        void saveFiltersApplied(ArrayList<FilterGeneric> filters);
    }
}
