/*
 * Robolectric tests for the rows of SearchActivity's filter list: the price and km range bars, the
 * brand autocomplete field and the search field with its delete button. The helpers find views
 * inside the row whose filter has the given id, using SearchActivityTest's open, row, filter,
 * select and click. Each test opens a fresh activity. Some tests apply the selection and open the
 * screen again to check what was saved.
 */
package com.landeto.bkie;

import static com.landeto.bkie.SearchActivityTest.click;
import static com.landeto.bkie.SearchActivityTest.filter;
import static com.landeto.bkie.SearchActivityTest.open;
import static com.landeto.bkie.SearchActivityTest.row;
import static com.landeto.bkie.SearchActivityTest.select;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.landeto.bkie.view.home.search.SearchActivity;
import com.landeto.bkie.widgets.RangeSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FilterRowsTest {

    /**
     * The tests expect this stored as the upper value when the top thumb ends at the top of the
     * range.
     */
    static final String TOP = String.valueOf(Integer.MAX_VALUE);

    static AutoCompleteTextView field(SearchActivity activity, String id) {
        return row(activity, id).itemView.findViewById(R.id.row_filter_autocomplete_text_view);
    }

    /**
     * The generic return type lets a caller assign the result straight to a RangeSeekBar or View;
     * a wrong type fails with a ClassCastException at that assignment.
     */
    static <T extends View> T view(SearchActivity activity, String id, int viewId) {
        return row(activity, id).itemView.findViewById(viewId);
    }

    /** Drags from one fraction of the bar's width to another, releasing there when asked. */
    static void drag(RangeSeekBar bar, float from, float to, boolean release) {
        // DOWN lands at from; MOVE and the last event land at to. Ending with CANCEL instead of UP
        // moves the bar without its change callback, so nothing gets stored.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, release ? MotionEvent.ACTION_UP : MotionEvent.ACTION_CANCEL};
        for (int action : actions) {
            // Fractions scale the bar's width, so 0 hits the left edge and 1 the right edge, which
            // the bar clamps to its lowest and highest values.
            float x = (action == MotionEvent.ACTION_DOWN ? from : to) * bar.getWidth();
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.getHeight() / 2f, 0));
        }
    }

    static List<String> selected(SearchActivity activity, String id) {
        return filter(activity, id).getSelectedValues();
    }

    @Test public void draggingShowsTheValuesWithTheCurrencyAsTheFlavorPutsIt() {
        SearchActivity activity = open();
        // The first drag pulls the min thumb to the middle; the second presses and cancels on the
        // max thumb at the right end, leaving it at the top. Pressing at 0.5 of the width gives
        // (0.5W − r) × 40 / (W − 2r) = exactly step 20, shown as 1000.
        drag(view(activity, "price", R.id.row_filter_range_seekbar), 0, 0.5f, false);
        drag(view(activity, "price", R.id.row_filter_range_seekbar), 1, 1, false);
        // Where the currency symbol goes depends on the build flavor: in front for verticalBabu,
        // after the number otherwise.
        String min = "verticalBabu".equals(BuildConfig.FLAVOR) ? "€1000" : "1000€";
        assertEquals(min, ((TextView) view(activity, "price", R.id.row_filter_range_min)).getText().toString());
        assertEquals("2000+", ((TextView) view(activity, "price", R.id.row_filter_range_max)).getText().toString());
    }

    @Test public void releasingStoresTheValuesTheTopEndAsMaxValueOrNothingAtTheFullRange() {
        SearchActivity activity = open();
        RangeSeekBar bar = view(activity, "price", R.id.row_filter_range_seekbar);
        // A press at the right end takes the max thumb, and releasing at the middle stores 0 to
        // 1000.
        drag(bar, 1, 0.5f, true);
        assertEquals(Arrays.asList("0", "1000"), selected(activity, "price"));
        // Returning to the full range stores an empty list, not the two ends.
        drag(bar, 0.5f, 1, true);
        assertEquals(Arrays.asList(), selected(activity, "price"));
        // The min thumb moves to the middle while the max stays at the top, so TOP is stored as
        // the upper value.
        drag(bar, 0, 0.5f, true);
        assertEquals(Arrays.asList("1000", TOP), selected(activity, "price"));
    }

    @Test public void uniqueFilterShowsTheSingleThumbBarWhoseBottomStays() {
        SearchActivity activity = open();
        // The km filter uses the single-thumb bar, so the two-thumb bar is hidden.
        assertEquals(View.GONE, view(activity, "km", R.id.row_filter_range_seekbar).getVisibility());
        drag(view(activity, "km", R.id.row_filter_range_seekbar_single), 0, 0.5f, true);
        // Only the top value moves, so the lower value stays "0" even though the drag starts at
        // the left edge.
        assertEquals(Arrays.asList("0", "100000"), selected(activity, "km"));
    }

    @Test public void savedRangeComesBackOnTheBar() {
        SearchActivity activity = open();
        // The stored 100 comes back as bar step 2, and TOP as the last step, 40, labelled 2000+.
        select(activity, "price", "100", TOP);
        click(activity.findViewById(R.id.search_activity_apply_button));
        SearchActivity reopened = open();
        RangeSeekBar bar = view(reopened, "price", R.id.row_filter_range_seekbar);
        assertEquals(Arrays.asList(2, 40), Arrays.asList(bar.getSelectedMinValue(), bar.getSelectedMaxValue()));
        assertEquals("2000+", ((TextView) view(reopened, "price", R.id.row_filter_range_max)).getText().toString());
    }

    @Test public void typingStoresTheTextAndPickingASuggestionFillsTheField() throws InterruptedException {
        SearchActivity activity = open();
        AutoCompleteTextView field = field(activity, "brand");
        field.setText("bi");
        assertEquals(Arrays.asList("bi"), selected(activity, "brand"));
        ListAdapter suggestions = field.getAdapter();
        // Suggestions arrive asynchronously, so this polls up to 100 times at 20 ms, about 2 s,
        // and idles the main looper so posted results get delivered.
        for (int i = 0; i < 100 && suggestions.getCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, suggestions.getCount());
        // onItemClick needs an AdapterView holding the suggestions; a throwaway ListView fills
        // that role.
        ListView list = new ListView(activity);
        list.setAdapter(suggestions);
        field.getOnItemClickListener().onItemClick(list, null, 0, 0);
        assertEquals(Arrays.asList("Bianchi"), selected(activity, "brand"));
    }

    @Test public void searchDeleteButtonShowsWithTextClearsItAndComesBackWithASavedText() {
        SearchActivity activity = open();
        View delete = view(activity, "search", R.id.row_filter_delete_search_button);
        field(activity, "search").setText("bike");
        assertEquals(View.VISIBLE, delete.getVisibility());
        // Applying saves "bike" before the delete, so the reopened screen shows it again.
        click(activity.findViewById(R.id.search_activity_apply_button));
        click(delete);
        assertEquals(View.GONE, delete.getVisibility());
        // Deleting leaves one empty string as the selection rather than an empty list.
        assertEquals(Arrays.asList(""), selected(activity, "search"));
        SearchActivity reopened = open();
        assertEquals("bike", field(reopened, "search").getText().toString());
        assertEquals(View.VISIBLE, view(reopened, "search", R.id.row_filter_delete_search_button).getVisibility());
    }
}
