package com.landeto.bkie;

import static com.landeto.bkie.SearchActivityTest.click;
import static com.landeto.bkie.SearchActivityTest.filter;
import static com.landeto.bkie.SearchActivityTest.open;
import static com.landeto.bkie.SearchActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fhm.domain.models.FilterGeneric;
import com.landeto.bkie.view.home.search.SearchActivity;
import com.landeto.bkie.widgets.RangeSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FilterRowsTest {

    static AutoCompleteTextView field(SearchActivity activity, String id) {
        return row(activity, id).itemView.findViewById(R.id.row_filter_autocomplete_text_view);
    }

    static String text(SearchActivity activity, String id, int viewId) {
        return ((TextView) row(activity, id).itemView.findViewById(viewId)).getText().toString();
    }

    /** Drags from one end of the bar to the given fraction of its width, then releases. */
    static void drag(RangeSeekBar bar, float from, float to, boolean release) {
        long now = SystemClock.uptimeMillis();
        int[] actions = release ? new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}
                : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE};
        for (int action : actions) {
            float x = (action == MotionEvent.ACTION_DOWN ? from : to) * bar.getWidth();
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, bar.getHeight() / 2f, 0));
        }
    }

    static RangeSeekBar bar(SearchActivity activity, String id, int viewId) {
        return row(activity, id).itemView.findViewById(viewId);
    }

    @Test public void draggingShowsTheValuesWithTheCurrencyAsTheFlavorPutsIt() {
        SearchActivity activity = open();
        drag(bar(activity, "price", R.id.row_filter_range_seekbar), 0, 0.5f, false);
        drag(bar(activity, "price", R.id.row_filter_range_seekbar), 1, 1, false);

        String currency = activity.getString(R.string.currency_symbol);
        boolean before = "verticalBabu".equals(BuildConfig.FLAVOR);
        assertEquals(before ? currency + "1000" : "1000" + currency, text(activity, "price", R.id.row_filter_range_min));
        assertEquals("2000+", text(activity, "price", R.id.row_filter_range_max));
        assertFalse(filter(activity, "price").hasSelectedValues());
    }

    @Test public void releasingStoresTheValuesTheTopEndAsMaxValueOrNothingAtTheFullRange() {
        SearchActivity activity = open();
        RangeSeekBar bar = bar(activity, "price", R.id.row_filter_range_seekbar);
        drag(bar, 1, 0.5f, true);
        assertEquals(Arrays.asList("0", "1000"), filter(activity, "price").getSelectedValues());
        drag(bar, 0.5f, 1, true);
        assertEquals(new ArrayList<String>(), filter(activity, "price").getSelectedValues());
        drag(bar, 0, 0.5f, true);
        assertEquals(Arrays.asList("1000", String.valueOf(Integer.MAX_VALUE)), filter(activity, "price").getSelectedValues());
    }

    @Test public void uniqueFilterShowsTheSingleThumbBarWhoseBottomStays() {
        SearchActivity activity = open();
        RangeSeekBar single = bar(activity, "km", R.id.row_filter_range_seekbar_single);
        assertEquals(View.VISIBLE, single.getVisibility());
        assertEquals(View.GONE, bar(activity, "km", R.id.row_filter_range_seekbar).getVisibility());
        drag(single, 0, 0.5f, true);
        assertEquals(Arrays.asList("0", "100000"), filter(activity, "km").getSelectedValues());
    }

    @Test public void savedRangeComesBackOnTheBar() {
        SearchActivity activity = open();
        filter(activity, "price").setSelectedValues(new ArrayList<>(Arrays.asList("100", String.valueOf(Integer.MAX_VALUE))));
        click(activity.findViewById(R.id.search_activity_apply_button));

        RangeSeekBar bar = bar(open(), "price", R.id.row_filter_range_seekbar);
        assertEquals(2, (int) bar.getSelectedMinValue());
        assertEquals(40, (int) bar.getSelectedMaxValue());
    }

    @Test public void typingStoresTheTextAndPickingASuggestionFillsTheField() throws InterruptedException {
        SearchActivity activity = open();
        AutoCompleteTextView field = field(activity, "brand");
        field.setText("bi");
        assertEquals(Arrays.asList("bi"), filter(activity, "brand").getSelectedValues());

        ListAdapter suggestions = field.getAdapter();
        for (int i = 0; i < 100 && suggestions.getCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, suggestions.getCount());
        ListView list = new ListView(activity);
        list.setAdapter(suggestions);
        field.getOnItemClickListener().onItemClick(list, null, 0, 0);
        assertEquals("Bianchi", field.getText().toString());
        assertEquals(Arrays.asList("Bianchi"), filter(activity, "brand").getSelectedValues());
    }

    @Test public void searchDeleteButtonShowsWithTextClearsItAndComesBackWithASavedText() {
        SearchActivity activity = open();
        View delete = row(activity, "search").itemView.findViewById(R.id.row_filter_delete_search_button);
        assertEquals(View.GONE, delete.getVisibility());
        field(activity, "search").setText("bike");
        assertEquals(View.VISIBLE, delete.getVisibility());
        click(activity.findViewById(R.id.search_activity_apply_button));

        click(delete);
        assertEquals("", field(activity, "search").getText().toString());
        assertEquals(View.GONE, delete.getVisibility());
        FilterGeneric cleared = filter(activity, "search");
        assertFalse(cleared.hasSelectedValues());

        SearchActivity reopened = open();
        assertEquals("bike", field(reopened, "search").getText().toString());
        assertEquals(View.VISIBLE, row(reopened, "search").itemView.findViewById(R.id.row_filter_delete_search_button).getVisibility());
    }
}
