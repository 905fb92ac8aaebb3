/*
 * Reads filter definitions from a JSON array in the app's assets and pairs each definition with
 * the selection stored under its id in a private preferences file. getFilters rebuilds the list on
 * every call, and getSuggestions goes through that list, so suggestions come from the assets file
 * rather than from any list on screen. saveFilters replaces the whole stored set, keeping only
 * filters that have a real selection.
 */
package com.landeto.bkie;

import android.content.Context;
import android.content.SharedPreferences;

import com.fhm.domain.FiltersRepository;
import com.fhm.domain.models.FilterGeneric;
import com.fhm.domain.models.FilterRangeValue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

/**
 * Filter definitions from the data file in the assets, selections saved in SharedPreferences.
 */
public class FiltersDataRepository implements FiltersRepository {

    private static final String FILTERS_FILE = "filters.json";
    private final Context context;
    private final SharedPreferences preferences;

    public FiltersDataRepository(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("filters_applied", Context.MODE_PRIVATE);
    }

    @Override
    public ArrayList<FilterGeneric> getFilters() {
        ArrayList<FilterGeneric> filters = new ArrayList<>();
        try (InputStream in = context.getAssets().open(FILTERS_FILE)) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // stream as one string.
            JSONArray definitions = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < definitions.length(); i++) {
                JSONObject json = definitions.getJSONObject(i);
                // The type and selector strings must match enum constant names exactly; otherwise
                // valueOf throws IllegalArgumentException, which the catch below does not handle.
                FilterGeneric.Type type = FilterGeneric.Type.valueOf(json.getString("type"));
                List<Object> values = new ArrayList<>();
                // A RANGE filter gets one FilterRangeValue as its only value; TEXT and SEARCH
                // filters get their suggestion strings.
                if (type == FilterGeneric.Type.RANGE) {
                    values.add(new FilterRangeValue(json.getInt("start"), json.getInt("end"), json.getInt("step")));
                } else {
                    values.addAll(toList(json.getJSONArray("suggestions")));
                }
                FilterGeneric filter = new FilterGeneric(json.getString("id"), json.getString("title"), type,
                        FilterGeneric.SelectorType.valueOf(json.getString("selector")), values);
                // Saved selections are JSON arrays of strings keyed by filter id; a missing key
                // leaves the filter's empty default selection.
                String saved = preferences.getString(filter.getId(), null);
                if (saved != null) {
                    filter.setSelectedValues(toList(new JSONArray(saved)));
                }
                filters.add(filter);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read " + FILTERS_FILE, e);
        }
        return filters;
    }

    @Override
    public boolean saveFilters(List<FilterGeneric> filters) {
        // Clearing first drops the keys of filters whose selection was emptied, so the stored set
        // mirrors the given list. For example, saving a=[x] and b=[] leaves only key a.
        SharedPreferences.Editor editor = preferences.edit().clear();
        for (FilterGeneric filter : filters) {
            if (filter.hasSelectedValues()) {
                editor.putString(filter.getId(), new JSONArray(filter.getSelectedValues()).toString());
            }
        }
        // commit writes synchronously and reports success, which the presenter waits for before
        // confirming the save.
        return editor.commit();
    }

    @Override
    public List<String> getSuggestions(String filterId, String text) {
        List<String> suggestions = new ArrayList<>();
        // Matching is a case-insensitive substring test, so typing "ar" matches "Car". An empty
        // text matches every value.
        String typed = text.toLowerCase(Locale.ROOT);
        for (FilterGeneric filter : getFilters()) {
            if (filter.getId().equals(filterId)) {
                for (Object value : filter.getValues()) {
                    if (value.toString().toLowerCase(Locale.ROOT).contains(typed)) {
                        suggestions.add(value.toString());
                    }
                }
            }
        }
        return suggestions;
    }

    private static List<String> toList(JSONArray array) throws JSONException {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }
}
