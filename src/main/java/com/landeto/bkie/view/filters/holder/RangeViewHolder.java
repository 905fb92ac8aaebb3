/*
 * Shows a numeric range filter as a seek bar whose positions count whole steps, and keeps the
 * filter's selected values in step with the thumbs. setFilterViewHolder takes the first range
 * value of the filter and hands its start, end and step to setRangeView. setRangeView sizes the
 * bar, attaches a listener that writes selections back to the shared filter and restyles the
 * labels, then restores any selection already stored on the filter. Stored selections are plain
 * numbers in value units, while the bar works in step indices.
 */
package com.landeto.bkie.view.filters.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landeto.bkie.BuildConfig;
import com.landeto.bkie.R;
import com.landeto.bkie.utils.Utils;
import com.landeto.bkie.view.filters.FiltersRecyclerViewAdapter;
import com.landeto.bkie.widgets.RangeSeekBar;
import com.fhm.domain.models.FilterGeneric;
import com.fhm.domain.models.FilterRangeValue;

import java.util.ArrayList;
import java.util.List;

public class RangeViewHolder extends FilterViewHolder {

    /**
     * The separator is never given text here; it is only restyled together with the min and max
     * labels.
     */
    @BindView(R.id.row_filter_range_title) TextView titleTextView;
    @BindView(R.id.row_filter_range_min) TextView minValueTextView;
    @BindView(R.id.row_filter_range_max) TextView maxValueTextView;
    @BindView(R.id.row_filter_range_separator) TextView rangeSeparatorTextView;

    public RangeViewHolder(View itemView, FiltersRecyclerViewAdapter.OnAdapterInteractionsListener
            onAdapterInteractionsListener) {
        super(itemView, onAdapterInteractionsListener);
        ButterKnife.bind(this, this.itemView);
    }

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public void setFilterViewHolder(FilterGeneric filterGeneric) {
        setFilterGeneric(filterGeneric);
        titleTextView.setText(filterGeneric.getTitle());
        // With null or empty values the seek bars are left untouched, so neither is made visible.
        if (filterGeneric.getValues() != null && filterGeneric.getValues().size() > 0) {
            // Only the first value is read, and it must be a FilterRangeValue or the cast throws.
            FilterRangeValue filterRangeValue = (FilterRangeValue) filterGeneric.getValues().get(0);
            setRangeView(filterRangeValue.getStart(), filterRangeValue.getEnd(), filterRangeValue
                    .getStep(), filterGeneric.getSelectorType());
        }
    }


    public void setRangeView(int startValue, int endValue, final int rangeStep, FilterGeneric.SelectorType
            selectorType) {

        // Round the end up and the start down to multiples of the step
        int mod = endValue % rangeStep;
        // Example with start 150, end 1020, step 100: the end remainder is 20, so the end becomes
        // 80 + 1020 = 1100. A step of zero throws ArithmeticException.
        int newEndValue = mod == 0 ? endValue : (rangeStep - mod) + endValue;
        mod = startValue % rangeStep;
        // Continuing the example, the start remainder is 50, so the start drops to 100.
        int newStartValue = mod == 0 ? startValue : startValue - mod;

        // Step indices: 1100 / 100 = 11 and 100 / 100 = 1, so the bar spans positions 1 to 11.
        final int size = newEndValue / rangeStep;
        int initialMinimum = newStartValue / rangeStep;

        // The labels show the unrounded bounds (150 and 1020) until a thumb moves or a stored
        // selection is restored.
        minValueTextView.setText(String.valueOf(startValue));
        maxValueTextView.setText(String.valueOf(endValue));

        RangeSeekBar rangeSeekBar;
        // Only the chosen bar is made visible and wired; the other keeps its layout state.
        if (selectorType == FilterGeneric.SelectorType.UNIQUE)
            rangeSeekBar = itemView.findViewById(R.id.row_filter_range_seekbar_single);
        else
            rangeSeekBar = itemView.findViewById(R.id.row_filter_range_seekbar);

        rangeSeekBar.setVisibility(View.VISIBLE);
        rangeSeekBar.setRangeValues(initialMinimum, size);
        rangeSeekBar.setSelectedMinValue(initialMinimum);
        // Both thumbs start at the extremes, which the listener treats as no selection.
        rangeSeekBar.setSelectedMaxValue(size);
        RangeSeekBar.OnRangeSeekBarChangeListener listener = new
                                                             RangeSeekBar
                                                                     .OnRangeSeekBarChangeListener() {
                                                                 @Override
                                                                 public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object
                                                                         minValue, Object maxValue) {
                                                                     // A selection exists unless both thumbs sit on the
                                                                     // absolute bounds.
                                                                     boolean hasSelectedValues = !(((int) minValue) == bar
                                                                             .getAbsoluteMinValue().intValue() && (int) maxValue == bar
                                                                             .getAbsoluteMaxValue().intValue());
                                                                     if (hasSelectedValues) {
                                                                         List<String> selectedValues = new ArrayList<String>();
                                                                         selectedValues.add(calculateRangeValue(((int) minValue)) + "");
                                                                         // With the top thumb at the maximum, the upper value
                                                                         // is stored as Integer.MAX_VALUE, leaving the range
                                                                         // open above. Example: step 100, thumbs at 3 and 11
                                                                         // with maximum 11 give ["300", "2147483647"].
                                                                         selectedValues.add(((int) maxValue) >= bar.getAbsoluteMaxValue()
                                                                                 .intValue() ? Integer
                                                                                 .MAX_VALUE + "" : (calculateRangeValue((int) maxValue) + ""));
                                                                         getFilterGeneric().setSelectedValues(selectedValues);
                                                                     } else
                                                                         getFilterGeneric().setSelectedValues(new ArrayList<String>());

                                                                     Utils.setTextAppearance(minValueTextView, hasSelectedValues ?
                                                                             R.style.Verticals_TextViews_filterRangeLabelSelected : R.style
                                                                             .Verticals_TextViews_filterRangeLabelUnselected, context);
                                                                     Utils.setTextAppearance(maxValueTextView, hasSelectedValues ?
                                                                             R.style.Verticals_TextViews_filterRangeLabelSelected : R.style
                                                                             .Verticals_TextViews_filterRangeLabelUnselected, context);
                                                                     Utils.setTextAppearance(rangeSeparatorTextView,
                                                                             hasSelectedValues ? R.style
                                                                                     .Verticals_TextViews_filterRangeLabelSelected : R.style
                                                                                     .Verticals_TextViews_filterRangeLabelUnselected, context);
                                                                     setFilterTitleState(hasSelectedValues, titleTextView);
                                                                 }

                                                                 @Override
                                                                 public void onRangeSeekBarValuesMoving(RangeSeekBar bar, Object
                                                                         minValue, Object maxValue) {
                                                                     // Runs while dragging and only rewrites the label
                                                                     // text; the filter's values change only in
                                                                     // onRangeSeekBarValuesChanged.
                                                                     String minText = calculateRangeValue(((int) minValue)) + itemView
                                                                             .getContext().getString(R.string.currency_symbol);
                                                                     // At the top position the max label reads like
                                                                     // "1100+" instead of carrying the currency symbol.
                                                                     String maxSuffix = bar.getAbsoluteMaxValue().intValue() == ((int) maxValue)
                                                                             ? "+" : itemView.getContext().getString(R.string.currency_symbol);
                                                                     String maxText = calculateRangeValue((int) maxValue) + maxSuffix;

                                                                     // The currency symbol goes before the amount in this flavor
                                                                     if ("verticalBabu".equals(BuildConfig.FLAVOR)) {
                                                                         minText = itemView.getContext().getString(R.string.currency_symbol) + calculateRangeValue
                                                                                 ((int) minValue);
                                                                         // When the max thumb is at the top, the "1100+" form
                                                                         // is kept even in this flavor.
                                                                         if (!maxSuffix.equalsIgnoreCase("+")) {
                                                                             maxText = maxSuffix + calculateRangeValue
                                                                                     ((int) maxValue);
                                                                         }
                                                                     }
                                                                     minValueTextView.setText(minText);
                                                                     maxValueTextView.setText(maxText);
                                                                 }

                                                                 // Turns a step index back into a value, using the
                                                                 // step captured from setRangeView; index 3 with step
                                                                 // 100 gives 300.
                                                                 public int calculateRangeValue(final int value) {
                                                                     return value * rangeStep;
                                                                 }
                                                             };
        rangeSeekBar.setOnRangeSeekBarChangeListener(listener);

        // This is read before the stored values are parsed; Integer.valueOf throws
        // NumberFormatException on non-numeric entries.
        boolean hasSelectedValues = getFilterGeneric().hasSelectedValues();
        // A single stored value sets only the lower thumb, and the upper keeps the original end.
        // Two values set both.
        if (getFilterGeneric().getSelectedValues().size() == 1) {
            startValue = Integer.valueOf(getFilterGeneric().getSelectedValues().get(0));
        } else if (getFilterGeneric().getSelectedValues().size() == 2) {
            startValue = Integer.valueOf(getFilterGeneric().getSelectedValues().get(0));
            endValue = Integer.valueOf(getFilterGeneric().getSelectedValues().get(1));
        }

        if (hasSelectedValues) {
            // Stored values are in value units, so they are divided by the step. Integer division
            // truncates: 350 with step 100 lands on index 3.
            rangeSeekBar.setSelectedMinValue(startValue / rangeStep);
            rangeSeekBar.setSelectedMaxValue(endValue / rangeStep);
            // The moving callback is called directly so the labels show the restored selection
            // instead of the raw bounds.
            listener.onRangeSeekBarValuesMoving(rangeSeekBar, rangeSeekBar.getSelectedMinValue(), rangeSeekBar.getSelectedMaxValue());
        }

        setFilterTitleState(hasSelectedValues, titleTextView);
    }
}
