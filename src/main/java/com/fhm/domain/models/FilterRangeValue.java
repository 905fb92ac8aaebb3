/*
 * Immutable start, end and step of a range filter, read from the filter definition and kept as the
 * single entry in a RANGE filter's values list.
 */
package com.fhm.domain.models;

import java.io.Serializable;

/**
 * The bounds and step of a range filter.
 */
public class FilterRangeValue implements Serializable {

    private final int start;
    private final int end;
    private final int step;

    public FilterRangeValue(int start, int end, int step) {
        this.start = start;
        this.end = end;
        this.step = step;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public int getStep() {
        return step;
    }
}
