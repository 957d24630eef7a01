/*
 * Draws an on-screen keyboard and reports taps through the onKeyPress callback. layoutKeys turns
 * letterRows or symbolRows, chosen by symbolsMode, into KeyboardKey rectangles stored in keys;
 * onSizeChanged and the mode-switch taps rebuild that list, onDraw paints it and onTouchEvent
 * hit-tests it. Shift and mode keys change state inside the view, while character keys, Backspace
 * and Enter are sent out as strings. Until the first size change keys is empty, so only the frame
 * is drawn and touches go to View.
 */
package com.example.applock20.utills;

import kotlin.jvm.functions.Function1;


import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import com.example.applock20.R;

public final class CustomKeyboard extends View {

    public final Paint keyPaint;
    public final Paint textPaint;
    public final Paint backgroundPaint;
    public final float keyGap;
    /**
     * Rebuilt by layoutKeys; onDraw and onTouchEvent both read it, so it must be laid out again
     * whenever symbolsMode changes.
     */
    public final ArrayList<KeyboardKey> keys = new ArrayList<>();
    public final Paint borderPaint;


    /**
     * One string per row and one key per char; layoutKeys turns ' ', '?' and '⏎' into wider or
     * relabelled keys and every other char into a one-char key.
     */
    public final List<String> letterRows = CollectionsKt.listOf(new String[]{
            "1234567890",
            "qwertyuiop",
            "asdfghjkl",
            "⇧zxcvbnm⌫",
            "? ⏎"
    });

    /**
     * The last row holds the ABC key ('A'), Enter and one double-width Space key, which fills most of
     * that row.
     */
    public final List<String> symbolRows = CollectionsKt.listOf(new String[]{
            "!@#$%^&*()",
            "`~|•√π÷×¶∆£¢",
            "{}[]<>\\:;\"'",
            "⇧+=_§©™®⌫",
            "A ⏎"
    });

    /**
     * symbolsMode picks the row set; shifted uppercases drawn labels outside symbols mode and sent
     * letters in either mode, and any mode switch clears it.
     */
    public boolean symbolsMode = false;
    public boolean shifted = false;
    /**
     * Receives "BACKSPACE", "ENTER" or a key label; when null, taps still change shift and mode
     * but send nothing.
     */
    public Function1 onKeyPress;

    public CustomKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);

        keyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        keyPaint.setColor(Color.parseColor("#2D2F36"));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(40f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.BLACK);
        backgroundPaint.setStyle(Paint.Style.FILL);

        keyGap = 8f;

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(Color.GRAY);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(8f);

        // Indexes 0, 1 and 2 of R.styleable.CustomKeyboard give the border, key and text colors,
        // with the values above as fallbacks; recycle sits in finally so the array is released
        // even if a read throws.
        TypedArray array = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.CustomKeyboard, 0, 0);
        try {
            keyPaint.setColor(array.getColor(1, Color.parseColor("#2D2F36")));
            textPaint.setColor(array.getColor(2, Color.WHITE));
            borderPaint.setColor(array.getColor(0, Color.GRAY));
        } finally {
            array.recycle();
        }



    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutKeys();
    }

    public void layoutKeys() {
        keys.clear();
        List<String> rows = symbolsMode ? symbolRows : letterRows;
        int rowCount = rows.size();
        // Rows share the height equally after keyGap above, between and below them: a 500 px view
        // with 5 rows gives (500 − 8×6)/5 = 90.4 px per row.
        float keyHeight = (getHeight() - keyGap * (rowCount + 1)) / rowCount;
        float y = keyGap;

        for (String rowStr : rows) {
            char[] rowKeys = rowStr.toCharArray();
            int keyCount = rowKeys.length;
            // Each row splits the full width by its own char count, so shorter rows get wider
            // keys: 1080 px and 10 chars give (1080 − 8×11)/10 = 99.2 px.
            float keyWidth = (getWidth() - keyGap * (keyCount + 1)) / keyCount;
            float x = keyGap;

            for (char ch : rowKeys) {
                String keyStr = String.valueOf(ch);
                RectF keyRect;
                switch (keyStr) {
                    case " ":
                        // Space is two key widths plus the gap between them; x then moves past it
                        // and one further gap.
                        keyRect = new RectF(x, y, x + keyWidth * 2 + keyGap, y + keyHeight);
                        keys.add(new KeyboardKey("Space", keyRect));
                        x += keyWidth * 2 + keyGap * 2;
                        break;

                    case "?":
                        // The '?' key is stored with label "?123", which the touch switch does not
                        // ignore: its "?123" case enters symbols mode.
                        keyRect = new RectF(x, y, x + keyWidth * 0.5f + keyGap, y + keyHeight);
                        keys.add(new KeyboardKey("?123", keyRect));
                        x += keyWidth * 0.5f + keyGap * 2;
                        break;

                    case "A":
                        // Symbols mode's last row starts with the ABC key, as wide as the
                        // '?' key it replaces; it switches back to the letters.
                        keyRect = new RectF(x, y, x + keyWidth * 0.5f + keyGap, y + keyHeight);
                        keys.add(new KeyboardKey("ABC", keyRect));
                        x += keyWidth * 0.5f + keyGap * 2;
                        break;

                    // Enter, like the '?' and ABC keys, is half a key width plus one gap wide.
                    case "⏎":
                        keyRect = new RectF(x, y, x + keyWidth * 0.5f + keyGap, y + keyHeight);
                        keys.add(new KeyboardKey(keyStr, keyRect));
                        x += keyWidth * 0.5f + keyGap * 2;
                        break;

                    default:
                        // x advances by one key and one gap, so in the 1080 px example the second
                        // key starts at 8 + 99.2 + 8 = 115.2.
                        keyRect = new RectF(x, y, x + keyWidth, y + keyHeight);
                        keys.add(new KeyboardKey(keyStr, keyRect));
                        x += keyWidth + keyGap;
                        break;
                }
            }
            y += keyHeight + keyGap;
        }
    }

    public Function1 getOnKeyPress() {
        return onKeyPress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        float cornerRadius = 24f; // Rounded corners


        canvas.drawRoundRect(
                0, 0, getWidth(), getHeight(),
                cornerRadius, cornerRadius,
                backgroundPaint
        );


        canvas.drawRoundRect(
                0, 0, getWidth(), getHeight(),
                cornerRadius, cornerRadius,
                borderPaint
        );
        for (KeyboardKey key : keys) {
            float cornerRadiuskey = 12f;
            canvas.drawRoundRect(key.bounds, cornerRadiuskey, cornerRadiuskey, keyPaint);

            String label = key.label;
            // The whole label is uppercased, so the Space key reads "SPACE" while shifted; labels
            // without letters stay as they are.
            if (shifted && !symbolsMode)
                label = label.toUpperCase(Locale.ROOT);
            // Align.CENTER centers the text horizontally; lowering the baseline by a third of the
            // text size (40/3 ≈ 13.3 px) brings it near the key's vertical middle.
            canvas.drawText(label,
                    key.bounds.centerX(),
                    key.bounds.centerY() + textPaint.getTextSize() / 3f,
                    textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is handled, so each press sends at most one key and holding never
        // repeats it; other actions go to View.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();

            // The first key whose bounds contain the point handles the touch and the event is
            // consumed; a touch outside every key falls through to View.
            for (KeyboardKey key : keys) {
                if (key.bounds.contains(x, y)) {
                    String label = key.label;
                    switch (label) {
                        case "Space":
                            // Space produces no output
                            return true;

                        case "⌫":
                            if (onKeyPress != null)
                                onKeyPress.invoke("BACKSPACE");
                            return true;

                        case "⇧":
                            shifted = !shifted;
                            invalidate();
                            return true;

                        case "⏎":
                            if (onKeyPress != null)
                                onKeyPress.invoke("ENTER");
                            return true;

                        case "?":
                        case "?123":
                            // Switching mode clears shift and rebuilds keys before redrawing,
                            // since the two row sets have different keys.
                            symbolsMode = true;
                            shifted = false;
                            layoutKeys();
                            invalidate();
                            return true;

                        case "ABC":
                            symbolsMode = false;
                            shifted = false;
                            layoutKeys();
                            invalidate();
                            return true;

                        default:
                            // In letters mode only a single letter or digit is sent; in symbols
                            // mode any remaining label is. Shift uppercases letters only, so 'q'
                            // goes out as "Q" and '5' as "5", and shift stays on after sending.
                            if ((label.length() == 1 && Character.isLetterOrDigit(label.charAt(0)))
                                    || symbolsMode) {
                                if (shifted && Character.isLetter(label.charAt(0)))
                                    label = label.toUpperCase(Locale.ROOT);
                                if (onKeyPress != null) {
                                    onKeyPress.invoke(label);
                                }
                            }
                            return true;
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void setOnKeyPress(Function1 l) {
        onKeyPress = l;
    }

}
