/*
 * Immutable holder of a key's label and bounds; the constructor stores the given RectF itself, so
 * later changes to that rectangle move the key.
 */
package com.example.applock20.utills;

import android.graphics.RectF;

/**
 * One key of CustomKeyboard: the label it draws and sends, and its rectangle in view coordinates.
 */
public final class KeyboardKey {
    public final String label;
    public final RectF bounds;

    public KeyboardKey(String label, RectF bounds) {
        this.label = label;
        this.bounds = bounds;
    }
}
