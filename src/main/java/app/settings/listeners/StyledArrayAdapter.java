/*
 * ArrayAdapter whose behaviour depends on the constructor used. The list constructor sets variant
 * 0 and restyles each row's text1 view with a 13sp size, a colour resource and a font resource.
 * The array constructor with a text-view id sets variant 1, keeps the default row views, reports
 * stable ids and uses the position as each item's id.
 */
package app.settings.listeners;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.res.ResourcesCompat;

public final class StyledArrayAdapter extends ArrayAdapter {
    // 0: list adapter with styled text rows, 1: array adapter with stable ids
    public final int variant;

    /**
     * Array form: variant 1, so rows are unstyled and ids are positions.
     */
    public StyledArrayAdapter(Context context, int i, int i2, Object[] objArr) {
        super(context, i, i2, objArr);
        this.variant = 1;
    }

    /**
     * List form: variant 0, so rows are restyled in getView.
     */
    public StyledArrayAdapter(Context context, int i, List list) {
        super(context, i, list);
        this.variant = 0;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = super.getView(position, convertView, parent);
                Intrinsics.checkNotNullExpressionValue(view, "getView(...)");
                // The row layout must contain android.R.id.text1; without it findViewById returns
                // null and the styling calls throw NullPointerException.
                TextView textView = (TextView) view.findViewById(android.R.id.text1);
                // The one-argument setTextSize uses scaled pixels, so 13 follows the user's
                // font-size setting.
                textView.setTextSize(13.0f);
                textView.setTextColor(ContextCompat.getColor(getContext(), 2131100449));
                Context context = getContext();
                Typeface typeface;
                // A restricted context gets a null typeface, which leaves the TextView on its
                // default font instead of loading the font resource.
                if (context.isRestricted()) {
                    typeface = null;
                } else {
                    typeface = ResourcesCompat.getFont(context, 2131296262);
                }
                textView.setTypeface(typeface);
                return view;
            default:
                return super.getView(position, convertView, parent);
        }
    }

    /**
     * Only variant 1 claims stable ids; variant 0 keeps ArrayAdapter's answer.
     */
    public final boolean hasStableIds() {
        switch (this.variant) {
            case 1:
                return true;
            default:
                return super.hasStableIds();
        }
    }

    public final long getItemId(int position) {
        switch (this.variant) {
            case 1:
                // Ids equal positions, so an item's id changes whenever items are inserted or
                // removed before it.
                return position;
            default:
                return super.getItemId(position);
        }
    }
}
