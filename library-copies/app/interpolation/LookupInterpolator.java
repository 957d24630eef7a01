/*
 * Maps an input fraction to an output by straight-line interpolation between evenly spaced samples
 * in a float table. Inputs at or beyond 0 and 1 return exactly 0 and 1, not the table's end
 * entries.
 */
package app.interpolation;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1) return 1;
        if (input <= 0) return 0;
        // Table segment holding the input, clamped so position + 1 stays in range
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float quantized = position * step;
        // This is the fraction of the way through the segment. With 5 values the step is 0.25, and
        // input 0.6 gives position 2, quantized 0.5 and difference 0.4. The table needs at least
        // two values, or position goes below zero.
        float difference = (input - quantized) / step;
        float value = values[position];
        float nextValue = values[position + 1];
        return value + difference * (nextValue - value);
    }
}
