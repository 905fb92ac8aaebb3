package com.fhm.domain.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A filter of the filters screen: its definition and the values the user selected.
 */
public class FilterGeneric implements Serializable {

    public enum SelectorType { UNIQUE, MULTIPLE }

    public enum Type { RANGE, TEXT, SEARCH }

    private final String id;
    private final String title;
    private final Type type;
    private final SelectorType selectorType;
    private final List<Object> values;
    private List<String> selectedValues = new ArrayList<>();

    public FilterGeneric(String id, String title, Type type, SelectorType selectorType, List<Object> values) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.selectorType = selectorType;
        this.values = values;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Type getType() {
        return type;
    }

    public SelectorType getSelectorType() {
        return selectorType;
    }

    public List<Object> getValues() {
        return values;
    }

    public List<String> getSelectedValues() {
        return selectedValues;
    }

    public void setSelectedValues(List<String> selectedValues) {
        this.selectedValues = selectedValues;
    }

    /**
     * A selection holding only an empty text, as the text rows store when cleared, counts as none.
     */
    public boolean hasSelectedValues() {
        return !selectedValues.isEmpty() && !(selectedValues.size() == 1 && selectedValues.get(0).isEmpty());
    }
}
