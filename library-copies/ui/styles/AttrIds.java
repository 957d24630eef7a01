/*
 * Holds two constant int arrays: keyboardAttrs with seven values and paletteAttrs with two.
 */
package ui.styles;

public abstract class AttrIds {
    public static final int[] keyboardAttrs = {16842931, 2130969242, 2130969243, 2130969244, 2130969293, 2130969303, 2130969304};
    public static final int[] paletteAttrs = {2130969229, 2130969719};
}
