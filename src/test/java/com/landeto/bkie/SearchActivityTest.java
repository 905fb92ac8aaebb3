/*
 * Robolectric tests for SearchActivity, which hosts FiltersFragment, whose RecyclerView rows are
 * FilterViewHolders each bound to a FilterGeneric. The static helpers open the screen, click and
 * drain the main looper, find a row or its filter by id, and replace a filter's selection;
 * FilterRowsTest shares them. The tests check loading, saving through FiltersDataRepository, the
 * result code and finishing on apply, cancel and back, and the screen-view and selection events
 * logged under the TrackManager tag.
 */
package com.landeto.bkie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fhm.domain.models.FilterGeneric;
import com.landeto.bkie.view.base.fragment.BaseFragment;
import com.landeto.bkie.view.filters.FiltersFragment;
import com.landeto.bkie.view.filters.holder.FilterViewHolder;
import com.landeto.bkie.view.home.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    static SearchActivity open() {
        return Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    /** ButterKnife takes no click until the main looper has run what the previous one posted. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static FiltersFragment fragment(SearchActivity activity) {
        // Finds the fragment by the activity's tag; the cast fails if another fragment holds that
        // tag.
        return (FiltersFragment) activity.getSupportFragmentManager().findFragmentByTag(SearchActivity.TAG_FILTERS_FRAGMENT);
    }

    /**
     * Scans only the RecyclerView's attached children, so a row scrolled out of view is not found
     * and the AssertionError names the id.
     */
    static FilterViewHolder row(SearchActivity activity, String id) {
        RecyclerView list = (RecyclerView) fragment(activity).getView();
        for (int i = 0; i < list.getChildCount(); i++) {
            FilterViewHolder holder = (FilterViewHolder) list.getChildViewHolder(list.getChildAt(i));
            if (holder.getFilterGeneric().getId().equals(id)) return holder;
        }
        throw new AssertionError("no row " + id);
    }

    static FilterGeneric filter(SearchActivity activity, String id) {
        return row(activity, id).getFilterGeneric();
    }

    static void select(SearchActivity activity, String id, String... values) {
        // Copies into an ArrayList so the filter holds a resizable list instead of the fixed-size
        // view Arrays.asList returns.
        filter(activity, id).setSelectedValues(new ArrayList<>(Arrays.asList(values)));
    }

    @Test public void openShowsTheDataFilesFiltersWithTheirSavedSelectionsAndTracks() {
        // Saves a brand selection before the screen opens, so opening must merge it into the
        // loaded filters; the instance initializer sets it on the new filter.
        new FiltersDataRepository(RuntimeEnvironment.getApplication()).saveFilters(Arrays.asList(
                new FilterGeneric("brand", "", FilterGeneric.Type.TEXT, null, null) {{ setSelectedValues(Arrays.asList("Orbea")); }}));
        SearchActivity activity = open();
        // Four filters come from the data files, and the first TrackManager entry is the screen
        // view.
        assertEquals(4, fragment(activity).getFilterGenericList().size());
        assertEquals(Arrays.asList("Orbea"), filter(activity, "brand").getSelectedValues());
        assertTrue(ShadowLog.getLogsForTag("TrackManager").get(0).msg.startsWith("screen filters"));
    }

    @Test public void applyTracksAndSavesReturnsOkAndReopeningShowsTheSelection() {
        SearchActivity activity = open();
        select(activity, "price", "100", "500");
        click(activity.findViewById(R.id.search_activity_apply_button));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        // Relies on log order: the third entry carries the price selection as "price, 100,500".
        assertTrue(ShadowLog.getLogsForTag("TrackManager").get(2).msg.contains("price, 100,500"));
        // A second open() builds a new activity that reads back what the apply saved.
        assertEquals(Arrays.asList("100", "500"), filter(open(), "price").getSelectedValues());
    }

    @Test public void cancelClearsEveryRowAndSavesNothing() {
        SearchActivity activity = open();
        select(activity, "price", "100", "500");
        FilterRowsTest.field(activity, "search").setText("bike");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.filter_menu_cancel));
        // Runs the work the cancel posted before the rows are checked.
        shadowOf(Looper.getMainLooper()).idle();
        for (FilterGeneric filter : fragment(activity).getFilterGenericList()) {
            assertFalse(filter.getId(), filter.hasSelectedValues());
        }
        assertEquals("", FilterRowsTest.field(activity, "search").getText().toString());
        assertFalse(activity.isFinishing());
        // Nothing reaches storage: a fresh screen has no search text selected.
        assertFalse(filter(open(), "search").hasSelectedValues());
    }

    @Test public void backArrowReturnsCanceledAndSavesNothing() {
        SearchActivity activity = open();
        select(activity, "price", "100", "500");
        // The home arrow finishes with RESULT_CANCELED and skips saving.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        assertFalse(filter(open(), "price").hasSelectedValues());
    }

    /**
     * An empty BaseFragment subclass, so start has a fragment to launch from.
     */
    public static class CallerFragment extends BaseFragment {
    }

    @Test public void startOpensTheScreenForTheCallersFragmentWithCode255() {
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CallerFragment fragment = new CallerFragment();
        // commitNow attaches the fragment at once, so it has its activity before start runs.
        caller.getSupportFragmentManager().beginTransaction().add(fragment, "caller").commitNow();
        SearchActivity.start(fragment);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(SearchActivity.class.getName(), started.intent.getComponent().getClassName());
        // The support library puts the fragment's index in the request code's upper bits, so only
        // the lower 16 bits hold the code.
        assertEquals(255, started.requestCode & 0xffff);
    }
}
