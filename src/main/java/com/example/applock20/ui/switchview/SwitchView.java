/*
 * Draws a toggle switch as a rounded track with a circular thumb and reports state changes through
 * a Function1 listener. Sizes start from dp defaults and are overridden by XML attributes.
 * onSizeChanged places the track rectangle inside the padding, and updateThumbPosition moves the
 * thumb to the end that matches checked. Touches either toggle on a tap or let the thumb follow
 * the finger and settle by the release point. The thumb position, the checked state and the
 * dragging flag are shared by these steps.
 */
package com.example.applock20.ui.switchview;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;

import com.example.applock20.R;

public final class SwitchView extends View {
    public static final int DEFAULT_STYLE;
    public float cornerRadius;
    public int offColor;
    public int onColor;
    public float thumbInset;
    public float thumbPadding;
    /**
     * Left edge of the thumb; the circle's centre is drawn at thumbX + thumbPadding with radius
     * thumbPadding.
     */
    public float thumbX;
    public float trackHeight;
    public float trackWidth;
    public final RectF trackRect;
    public boolean checked;
    public final Paint thumbPaint;
    public final Paint trackPaint;
    public Function1 onCheckedChangeListener;

    public final int touchSlop;
    public boolean dragging;
    public float lastTouchX;

    static {
        DEFAULT_STYLE = 0;
    }

    public SwitchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Defaults are in dp and converted to pixels; for example, at 2 px per dp the 40 dp track
        // width becomes 80 px.
        this.trackWidth = dpToPx(40);
        this.trackHeight = dpToPx(20);
        this.thumbPadding = dpToPx(6);
        this.cornerRadius = dpToPx(10);
        this.thumbInset = dpToPx(4);
        this.onColor = ContextCompat.getColor(context, 2131100424);
        this.offColor = Color.parseColor("#AEAEB2");
        this.thumbX = this.thumbInset;
        this.trackRect = new RectF();
        this.thumbPaint = new Paint(1);
        this.trackPaint = new Paint(1);
        // Each attribute read falls back to the value set just above. The thumb colour default of
        // -1 is opaque white as an ARGB int.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.SwitchView, 0, 0);
        this.onColor = obtainStyledAttributes.getColor(1, this.onColor);
        this.offColor = obtainStyledAttributes.getColor(8, this.offColor);
        int color = obtainStyledAttributes.getColor(2, -1);
        this.checked = obtainStyledAttributes.getBoolean(0, this.checked);
        this.trackWidth = obtainStyledAttributes.getDimension(7, this.trackWidth);
        this.trackHeight = obtainStyledAttributes.getDimension(6, this.trackHeight);
        this.cornerRadius = obtainStyledAttributes.getDimension(5, this.cornerRadius);
        this.thumbPadding = obtainStyledAttributes.getDimension(4, this.thumbPadding);
        this.thumbInset = obtainStyledAttributes.getDimension(3, this.thumbInset);
        // The TypedArray is recycled once all reads are done; it must not be used after this.
        obtainStyledAttributes.recycle();
        this.thumbPaint.setColor(color);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The track rectangle is still empty here, so this position is provisional; onSizeChanged
        // recomputes it once the bounds are known.
        updateThumbPosition();
    }

    public final float dpToPx(int i) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this scales by the display density.
        return TypedValue.applyDimension(1, (float) i, getContext().getResources().getDisplayMetrics());
    }

    public final void setCheckedInternal(final boolean z, final boolean z2) {
        // Setting the current state again does nothing and never notifies. z2 chooses whether a
        // real change reaches the listener, so callers can update the switch silently.
        if (this.checked != z) {
            this.checked = z;
            updateThumbPosition();
            if (z2) {
                Function1 function1 = this.onCheckedChangeListener;
                if (function1 != null) {
                    function1.invoke(this.checked);
                }
            }
        }
    }

    public final void updateThumbPosition() {
        boolean z = this.checked;
        float f = this.thumbInset;
        RectF rectF = this.trackRect;
        // Example: track from 0 to 80, inset 8, thumbPadding 12. When checked, thumbX = 80 - 8 -
        // 24 = 48, so the thumb spans 48 to 72. When unchecked, thumbX = 8.
        this.thumbX = z ? (rectF.right - f) - (this.thumbPadding * 2) : rectF.left + f;
        invalidate();
    }

    @Override
    public final void onSizeChanged(final int i, final int i2, final int i3, final int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        float paddingLeft = (float) getPaddingLeft();
        float paddingTop = (float) getPaddingTop();
        // The track is centred vertically in the content area. Example: height 60, top and bottom
        // padding 10, track height 20 gives a top of (40 - 20) / 2 + 10 = 20.
        float height = (((float) getHeight()) - ((float) getPaddingTop())) - ((float) getPaddingBottom());
        float f = this.trackHeight;
        float f2 = ((height - f) / 2) + paddingTop;
        float f3 = this.trackWidth;
        float f4 = this.thumbPadding * 2;
        // The track is never narrower than the thumb plus its insets on both sides.
        if (f3 < ((this.thumbInset * 2) + f4)) {
            f3 = (this.thumbInset * 2) + f4;
        }
        this.trackRect.set(paddingLeft, f2, paddingLeft + f3, f2 + f);
        updateThumbPosition();
    }

    public final void setOnCheckedChangeListener(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "listener");
        this.onCheckedChangeListener = function1;
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        Paint paint = this.trackPaint;
        // The colour follows checked, not the thumb position, so during a drag the track keeps its
        // colour until release.
        paint.setColor(this.checked ? this.onColor : this.offColor);
        paint.setAntiAlias(true);
        RectF rectF = this.trackRect;
        float f = this.cornerRadius;
        canvas.drawRoundRect(rectF, f, f, paint);
        float centerY = rectF.centerY();
        float f2 = this.thumbPadding;
        // The centre is clamped so the whole circle stays inside the insets. Example: track 0 to
        // 80, padding 12, inset 8 keeps the centre between 20 and 60.
        canvas.drawCircle(RangesKt.coerceIn(this.thumbX + f2, rectF.left + f2 + this.thumbInset, (rectF.right - f2) - this.thumbInset), centerY, this.thumbPadding, this.thumbPaint);
    }

    @Override
    public final void onMeasure(final int i, final int i2) {
        // Desired size is padding plus the track size; resolveSize then fits it to the parent's
        // measure spec.
        setMeasuredDimension(View.resolveSize((int) (((float) getPaddingLeft()) + this.trackWidth + ((float) getPaddingRight())), i), View.resolveSize((int) (((float) getPaddingTop()) + this.trackHeight + ((float) getPaddingBottom())), i2));
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        boolean z = false;
        if (motionEvent != null) {
            motionEvent.getAction();
        }
        // Action codes follow MotionEvent: 0 down, 2 move, 1 up, 3 cancel; any other action goes
        // to the superclass.
        Integer valueOf = motionEvent != null ? Integer.valueOf(motionEvent.getAction()) : null;
        if (valueOf == null || valueOf.intValue() != 0) {
            if (valueOf == null || valueOf.intValue() != 2) {
                if ((valueOf == null || valueOf.intValue() != 1) && (valueOf == null || valueOf.intValue() != 3)) {
                    return super.onTouchEvent(motionEvent);
                }
                // On cancel the drag is dropped and the thumb snaps back to the current state,
                // with no listener call.
                if (valueOf.intValue() == 3) {
                    this.dragging = false;
                    updateThumbPosition();
                    return true;
                }
                if (this.dragging) {
                    boolean z2 = this.checked;
                    // After a drag, the half of the whole view the finger lifted over decides the
                    // state. For example, with a width of 100, releasing at x = 60 checks the
                    // switch. The listener runs only if the state changed.
                    if (motionEvent.getX() > ((float) (getWidth() / 2))) {
                        z = true;
                    }
                    this.checked = z;
                    if (z2 != z) {
                        Function1 function1 = this.onCheckedChangeListener;
                        if (function1 != null) {
                            function1.invoke(z);
                        }
                    }
                } else {
                    // A release without dragging is a tap: it always flips the state and notifies.
                    boolean z3 = !this.checked;
                    this.checked = z3;
                    Function1 function12 = this.onCheckedChangeListener;
                    if (function12 != null) {
                        function12.invoke(z3);
                    }
                }
                updateThumbPosition();
                return true;
            }
            float x = motionEvent.getX();
            // Dragging starts from the move since the last event, not since the down event, so
            // slow drags under the slop each step count as not dragging; once started it lasts
            // until the gesture ends.
            if (Math.abs(x - this.lastTouchX) > ((float) this.touchSlop)) {
                z = true;
            }
            this.dragging = z || this.dragging;
            if (this.dragging) {
                RectF rectF = this.trackRect;
                // While dragging, the finger's x becomes the thumb's left edge, clamped to the
                // same two end positions updateThumbPosition uses.
                this.thumbX = RangesKt.coerceIn(x, rectF.left + this.thumbInset, (rectF.right - this.thumbInset) - (this.thumbPadding * 2));
                invalidate();
            }
            this.lastTouchX = x;
            return true;
        }
        // Down records the start x and clears dragging. Returning true claims the gesture, so the
        // move and up events are delivered here.
        this.lastTouchX = motionEvent.getX();
        this.dragging = false;
        return true;
    }

    // setCheckedInternal under the name the settings screen calls.
    public final void setChecked(final boolean z, final boolean z2) {
        setCheckedInternal(z, z2);
    }
}
