/*
 * Maps whole-number values to x positions across the view's width, keeping a margin of one thumb
 * radius at each end, and maps touch positions back to values the same way. On ACTION_DOWN the
 * touch picks which thumb to drag; ACTION_MOVE moves that thumb, keeps min at or below max,
 * redraws and reports the moving values; ACTION_UP reports the final values. onDraw reads the same
 * absolute range and selected values. Set the range before the selected values, because the
 * selected setters clamp to the range held at the time of the call.
 */
package com.landeto.bkie.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.landeto.bkie.R;

/**
 * A seek bar with two thumbs over a range of whole numbers, or with only the top thumb when
 * singleThumb is set in the layout.
 */
public class RangeSeekBar extends View {

    public interface OnRangeSeekBarChangeListener {

        void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue);

        void onRangeSeekBarValuesMoving(RangeSeekBar bar, Object minValue, Object maxValue);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean singleThumb;
    /**
     * Holds pixels, not dp: the thumb's size, the margin left at each end of the track, and,
     * halved, the line stroke width.
     */
    private final float thumbRadius;
    private int absoluteMinValue;
    private int absoluteMaxValue = 100;
    private int selectedMinValue;
    private int selectedMaxValue = 100;
    /**
     * Set on each ACTION_DOWN and read by the ACTION_MOVE events that follow it; with singleThumb
     * it is always false, so only the top value moves.
     */
    private boolean draggingMin;
    private OnRangeSeekBarChangeListener listener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        singleThumb = attributes.getBoolean(R.styleable.RangeSeekBar_singleThumb, false);
        attributes.recycle();
        // For example, a density of 2 gives a 20 px radius and a 10 px stroke.
        thumbRadius = 10 * getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(thumbRadius / 2);
    }

    /**
     * Leaves the selected values as they are; they are clamped only when set again.
     */
    public void setRangeValues(int min, int max) {
        absoluteMinValue = min;
        absoluteMaxValue = max;
        invalidate();
    }

    public void setSelectedMinValue(int value) {
        selectedMinValue = inRange(value);
        invalidate();
    }

    public void setSelectedMaxValue(int value) {
        selectedMaxValue = inRange(value);
        invalidate();
    }

    public Integer getSelectedMinValue() {
        return selectedMinValue;
    }

    public Integer getSelectedMaxValue() {
        return selectedMaxValue;
    }

    public Integer getAbsoluteMinValue() {
        return absoluteMinValue;
    }

    public Integer getAbsoluteMaxValue() {
        return absoluteMaxValue;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Clamps into the absolute range; with a range of 0..40, 55 becomes 40 and -3 becomes 0.
     */
    private int inRange(int value) {
        return Math.max(absoluteMinValue, Math.min(absoluteMaxValue, value));
    }

    /**
     * The Math.max(1, …) keeps the divisor above zero when min equals max. For example, a width of
     * 420 px with a 10 px radius spreads 400 px over 40 steps, giving 10 px per value.
     */
    private float widthPerValue() {
        return (getWidth() - 2 * thumbRadius) / Math.max(1, absoluteMaxValue - absoluteMinValue);
    }

    /**
     * With the numbers above, value 20 sits at 10 + 20 × 10 = 210 px.
     */
    private float xOf(int value) {
        return thumbRadius + (value - absoluteMinValue) * widthPerValue();
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        // Inverse of xOf, rounded to the nearest value and clamped: x = 213 gives (213 − 10) / 10
        // = 20.3, which rounds to 20.
        int value = inRange(absoluteMinValue + Math.round((event.getX() - thumbRadius) / widthPerValue()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                int toMin = Math.abs(value - selectedMinValue);
                int toMax = Math.abs(value - selectedMaxValue);
                // The nearer thumb wins. On a tie, for example when both thumbs sit at 20, a touch
                // at 15 takes the min thumb and a touch at 25 takes the max thumb, so either thumb
                // can be pulled off the pair.
                draggingMin = !singleThumb && (toMin < toMax || toMin == toMax && value < selectedMinValue);
                // Stops a scrolling parent from taking over the drag as a scroll.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (draggingMin) {
                    // The thumbs may meet but never cross.
                    selectedMinValue = Math.min(value, selectedMaxValue);
                } else {
                    selectedMaxValue = Math.max(value, selectedMinValue);
                }
                invalidate();
                if (listener != null) listener.onRangeSeekBarValuesMoving(this, selectedMinValue, selectedMaxValue);
                return true;
            case MotionEvent.ACTION_UP:
                // Only ACTION_UP reports a final change; ACTION_CANCEL falls to default, so a
                // cancelled drag has moved the values but reports no change.
                if (listener != null) listener.onRangeSeekBarValuesChanged(this, selectedMinValue, selectedMaxValue);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override protected void onDraw(Canvas canvas) {
        // Draws the grey full track first, then the selected segment, then the thumbs on top.
        float y = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(thumbRadius, y, getWidth() - thumbRadius, y, paint);
        paint.setColor(0xFF26A69A);
        canvas.drawLine(xOf(selectedMinValue), y, xOf(selectedMaxValue), y, paint);
        paint.setColor(0xFF00695C);
        canvas.drawCircle(xOf(selectedMaxValue), y, thumbRadius, paint);
        // The min thumb is drawn only with two thumbs. In single-thumb mode the segment still
        // starts at selectedMinValue, which touches never move.
        if (!singleThumb) canvas.drawCircle(xOf(selectedMinValue), y, thumbRadius, paint);
    }
}
