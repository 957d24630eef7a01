/*
 * Stand-in for per.wsj.library.AndRatingBar (the "AndRatingBar" star rating view, published only on
 * JitPack, which this build cannot reach). The app only places it in the rating dialog and reads
 * getRating(): a plain android.widget.RatingBar (five stars, whole steps) does that.
 */
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class AndRatingBar extends RatingBar {

    public AndRatingBar(Context context) {
        this(context, null);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.ratingBarStyle);
    }

    public AndRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These calls run after RatingBar has read the layout attributes, so any numStars or
        // stepSize given in XML is always overridden.
        setNumStars(5);
        setStepSize(1f);
    }
}
