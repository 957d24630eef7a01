/*
 * Stand-in for com.itsxtt.patternlock.PatternLockView (itsxtt "pattern-lock"), which is served only
 * by JitPack, not by Maven Central. Same package, class and listener API as the library, own code:
 * a 3x3 grid of dots; a touch that starts on a dot and moves over others builds the list of dot
 * indices (row by row, 0 to 8, each dot at most once), and lifting the finger hands that list to
 * the listener's onComplete. The pattern is drawn while it is being made, in red when onComplete
 * answered false, and cleared again a moment later, as the library does.
 */
package com.itsxtt.patternlock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class PatternLockView extends View {

    /** Receives the pattern being drawn; the ids are the dot indices 0 to 8, row by row. */
    public interface OnPatternListener {
        default void onStarted() {
        }

        default void onProgress(ArrayList<Integer> ids) {
        }

        /** Returns whether the pattern is right; a wrong one is shown in the error colour. */
        boolean onComplete(ArrayList<Integer> ids);
    }

    private static final int SIZE = 3;
    private static final long CLEAR_DELAY_MS = 400L;

    private final ArrayList<Integer> selected = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener listener;
    private boolean drawing;
    private boolean error;
    private float touchX;
    private float touchY;
    private final Runnable clear = () -> {
        selected.clear();
        error = false;
        invalidate();
    };

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatternLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The library's own styling attributes are not read here, so the grid size and colours
        // stay fixed.
        super(context, attrs, defStyleAttr);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(6f * getResources().getDisplayMetrics().density);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) SIZE;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) SIZE;
    }

    private float centerX(int index) {
        return getPaddingLeft() + cellWidth() * (index % SIZE + 0.5f);
    }

    private float centerY(int index) {
        return getPaddingTop() + cellHeight() * (index / SIZE + 0.5f);
    }

    /** The dot whose circle (a third of a cell around its centre) holds the point, or -1. */
    private int dotAt(float x, float y) {
        float radius = Math.min(cellWidth(), cellHeight()) / 3f;
        for (int i = 0; i < SIZE * SIZE; i++) {
            float dx = x - centerX(i);
            float dy = y - centerY(i);
            if (dx * dx + dy * dy <= radius * radius) {
                return i;
            }
        }
        return -1;
    }

    private boolean addDot(float x, float y) {
        int dot = dotAt(x, y);
        if (dot < 0 || selected.contains(dot)) {
            return false;
        }
        selected.add(dot);
        if (listener != null) {
            listener.onProgress(new ArrayList<>(selected));
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(clear);
                selected.clear();
                error = false;
                drawing = true;
                if (listener != null) {
                    listener.onStarted();
                }
                addDot(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawing) {
                    addDot(touchX, touchY);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (drawing) {
                    addDot(touchX, touchY);
                    drawing = false;
                    if (!selected.isEmpty()) {
                        boolean right = listener == null || listener.onComplete(new ArrayList<>(selected));
                        error = !right;
                        postDelayed(clear, CLEAR_DELAY_MS);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                clear.run();
                break;
            default:
                return true;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int color = error ? Color.RED : Color.WHITE;
        float radius = Math.min(cellWidth(), cellHeight()) / 8f;
        linePaint.setColor(color);
        for (int i = 1; i < selected.size(); i++) {
            int from = selected.get(i - 1);
            int to = selected.get(i);
            canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), linePaint);
        }
        if (drawing && !selected.isEmpty()) {
            int last = selected.get(selected.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, linePaint);
        }
        for (int i = 0; i < SIZE * SIZE; i++) {
            boolean on = selected.contains(i);
            dotPaint.setColor(on ? color : Color.LTGRAY);
            canvas.drawCircle(centerX(i), centerY(i), on ? radius * 1.5f : radius, dotPaint);
        }
    }
}
