/*
 * Text view that, after applying a text appearance, also sets the line height from that style when
 * a boolean theme attribute resolved by ThemeUtils allows it.
 */
package app.ui.widget;

import theme.ThemeUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import compat.CompatTextView;
import resources.StyleableAttrs;
import util.ImageLoader;

public final class AutoLineHeightTextView extends CompatTextView {
    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (ThemeUtils.resolveBoolean(context, 2130969802, true)) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(resId, StyleableAttrs.LINE_HEIGHT_ATTRS);
            Context viewContext = getContext();
            // Indices into the style's attribute array, tried in this order; e.g. if index 1
            // yields -1 and index 2 yields 20px, the line height becomes 20.
            int[] lineHeightIndices = {1, 2};
            // the first attribute that resolves to a size wins
            int lineHeight = -1;
            for (int index = 0; index < 2 && lineHeight < 0; index++) {
                lineHeight = ImageLoader.getDimensionPixelSize(viewContext, typedArray, lineHeightIndices[index], -1);
            }
            // The typed array is recycled once the loop ends, and a style with neither attribute
            // leaves the current line height unchanged.
            typedArray.recycle();
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }

    public AutoLineHeightTextView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }
}
