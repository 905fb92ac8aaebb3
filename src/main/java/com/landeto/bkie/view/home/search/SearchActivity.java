/*
 * Runs a filter-picking screen that a fragment opens for a result. On create it injects the
 * presenter and asks it for the applied filters, and setupSearchActivity later loads a
 * FiltersFragment under a fixed tag. That tag is the shared key the cancel item and the apply
 * button use to find the fragment again. Apply hands the fragment's current list to the presenter
 * to save, and a reported save returns RESULT_OK and closes. Home-up returns RESULT_CANCELED, and
 * cancel clears the fragment's selections or re-requests the filters when none is loaded.
 */
package com.landeto.bkie.view.home.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.OnClick;

import com.landeto.bkie.R;
import com.landeto.bkie.tracking.TrackManager;
import com.landeto.bkie.utils.Utils;
import com.landeto.bkie.view.base.activity.BaseActivity;
import com.landeto.bkie.view.base.fragment.BaseFragment;
import com.landeto.bkie.view.filters.FiltersFragment;
import com.fhm.domain.models.FilterGeneric;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * SearchActivity implements View of MVP.
 */
public class SearchActivity extends BaseActivity implements SearchActivityContract.View {

    /**
     * setupSearchActivity adds the fragment under this tag, and the menu and apply button look it
     * up by the same tag, so all three uses must match.
     */
    public static final String TAG_FILTERS_FRAGMENT = "FiltersFragment";
    /**
     * The calling fragment gets this code back with RESULT_OK after a save, or with
     * RESULT_CANCELED after home-up.
     */
    public static final int FILTER_REQ_CODE = 255;

    @Inject SearchActivityContract.UserActionListener presenter;

    /**
     * The activity is started through the fragment, not its activity, so the result is delivered
     * to that fragment.
     */
    public static void start(BaseFragment baseFragment){
        Intent i  = new Intent(baseFragment.getActivity(), SearchActivity.class);
        baseFragment.startActivityForResult(i, FILTER_REQ_CODE);
    }
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        initView();
        // Must run before the presenter call below, because the injected presenter field is null
        // until then.
        initializeInjection();
        setToolbarBackButton();

        // No filters fragment exists yet; it is only created when setupSearchActivity is called
        // with the filters.
        presenter.getFiltersApplied();

        TrackManager.screen(R.string.tracking_screen_filters, this, "from", "home_search");
        TrackManager.event(R.string.event_screen_filters, this, "from", "home_search");
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.filter_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId()){
            case android.R.id.home:
                setResult(RESULT_CANCELED);
                finish();
                return true;
            case R.id.filter_menu_cancel:
                FragmentManager fragmentManager = getSupportFragmentManager();
                // The lookup is null until setupSearchActivity has run, for example before the
                // applied filters have arrived.
                if(fragmentManager!=null && fragmentManager.findFragmentByTag(TAG_FILTERS_FRAGMENT) != null){
                    FiltersFragment filtersFragment = (FiltersFragment) fragmentManager.findFragmentByTag(TAG_FILTERS_FRAGMENT);
                    filtersFragment.clearSelectedValues();
                }else{
                    //No filters fragment loaded, so ask for the applied filters again.
                    presenter.getFiltersApplied();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }


    @Override public void initializeInjection() {
        DaggerSearchActivityComponent.builder()
                .useCaseComponent(getUseCaseComponent())
                .searchActivityModule(new SearchActivityModule(this))
                .build()
                .inject(this);
    }


    /**
     * Builds a new fragment from the given list on each call, which can happen again through the
     * cancel item's fallback.
     */
    @Override public void setupSearchActivity(ArrayList<FilterGeneric> filters) {
        FiltersFragment filtersFragment = FiltersFragment.newInstance(filters);
        Utils.loadFragment(filtersFragment, R.id.search_activity_container, this, TAG_FILTERS_FRAGMENT);
    }

    /**
     * The Intent carries no extras, so the caller learns only that saving succeeded.
     */
    @Override public void filtersAppliedSavedSuccessfully() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * While no filters fragment is loaded the tap does nothing, so pressing apply before the
     * filters arrive is ignored.
     */
    @OnClick(R.id.search_activity_apply_button)public void onApplyButtonClick(){
        FragmentManager fragmentManager = getSupportFragmentManager();

        if(fragmentManager!=null && fragmentManager.findFragmentByTag(TAG_FILTERS_FRAGMENT) != null) {
            FiltersFragment filtersFragment = (FiltersFragment) fragmentManager.findFragmentByTag(TAG_FILTERS_FRAGMENT);
            ArrayList<FilterGeneric> filters = filtersFragment.getFilterGenericList();
            filtersFragment.trackApplyFilters("home_search", filters);

            // The screen does not close here; it closes only when filtersAppliedSavedSuccessfully
            // is called, so a save that never reports success leaves it open.
            presenter.saveFiltersApplied(filters);
        }

    }

}
