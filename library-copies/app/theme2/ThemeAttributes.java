/*
 * Reads a boolean flag and three integers from theme attributes of the given context, with false
 * and 0 as defaults, plus the display density, and stores them in final fields when the object is
 * built. ROUNDED_VALUE is Math.round(5.1), which is 5.
 */
package app.theme2;

import android.content.Context;

import attrs.AttributeResolver;
import session.AppSessionFlags;

public final class ThemeAttributes {
    public static final int ROUNDED_VALUE = (int) Math.round(5.1d);
    public final boolean enabled;
    public final int firstValue;
    public final float density;
    public final int secondValue;
    public final int thirdValue;

    public ThemeAttributes(Context context) {
        boolean isEnabled = AttributeResolver.resolveBoolean(context, 2130969011, false);
        int first = AppSessionFlags.resolveInt(context, 2130969010, 0);
        int second = AppSessionFlags.resolveInt(context, 2130969009, 0);
        int third = AppSessionFlags.resolveInt(context, 2130968880, 0);
        float displayDensity = context.getResources().getDisplayMetrics().density;
        this.enabled = isEnabled;
        this.firstValue = first;
        this.secondValue = second;
        this.thirdValue = third;
        this.density = displayDensity;
    }
}
