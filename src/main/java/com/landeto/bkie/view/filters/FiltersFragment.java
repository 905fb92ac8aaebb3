/*
 * Shows a filter list, received as a serialized argument, in a RecyclerView with one row per
 * filter. The rows write selections into the same FilterGeneric objects this fragment holds, so
 * getFilterGenericList returns the user's current choices for the caller to save or track.
 * Clearing empties every selection and rebuilds the adapter.
 */
package com.landeto.bkie.view.filters;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landeto.bkie.R;
import com.landeto.bkie.tracking.TrackManager;
import com.landeto.bkie.view.base.activity.BaseActivity;
import com.landeto.bkie.view.base.fragment.BaseFragment;
import com.fhm.domain.models.FilterGeneric;

import java.util.ArrayList;

/**
 * Shows the filters as rows of a list; the rows write the user's selection into the filters.
 */
public class FiltersFragment extends BaseFragment implements FiltersRecyclerViewAdapter.OnAdapterInteractionsListener {

    private static final String ARG_FILTERS = "filters";
    private ArrayList<FilterGeneric> filterGenericList;
    private RecyclerView recyclerView;

    /**
     * The filters travel in the arguments Bundle, so the fragment can be recreated with them;
     * onCreate reads them back.
     */
    public static FiltersFragment newInstance(ArrayList<FilterGeneric> filters) {
        FiltersFragment fragment = new FiltersFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_FILTERS, filters);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filterGenericList = (ArrayList<FilterGeneric>) getArguments().getSerializable(ARG_FILTERS);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_filters, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        showFilters();
        return recyclerView;
    }

    /** A new adapter makes new rows, so no row keeps what it showed before. */
    private void showFilters() {
        recyclerView.setAdapter(new FiltersRecyclerViewAdapter(filterGenericList, this,
                ((BaseActivity) getActivity()).getUseCaseComponent()));
    }

    /**
     * Each filter gets a fresh empty list instead of having its current list cleared. The list is
     * then redrawn, so the rows drop the selections they showed.
     */
    public void clearSelectedValues() {
        for (FilterGeneric filter : filterGenericList) {
            filter.setSelectedValues(new ArrayList<>());
        }
        showFilters();
    }

    public ArrayList<FilterGeneric> getFilterGenericList() {
        return filterGenericList;
    }

    /**
     * Builds alternating key/value strings: "from" and the origin first, then each filter id with
     * its values joined by commas. Filters with no real selection are skipped. For example, origin
     * "home" with a size filter of [S, M] gives [from, home, size, S,M].
     */
    public void trackApplyFilters(String from, ArrayList<FilterGeneric> filters) {
        ArrayList<String> keyValues = new ArrayList<>();
        keyValues.add("from");
        keyValues.add(from);
        for (FilterGeneric filter : filters) {
            if (filter.hasSelectedValues()) {
                keyValues.add(filter.getId());
                keyValues.add(TextUtils.join(",", filter.getSelectedValues()));
            }
        }
        TrackManager.event(R.string.event_apply_filters, getContext(), keyValues.toArray(new String[0]));
    }
}
