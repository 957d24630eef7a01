/*
 * Joins three strings in order; under Java's concatenation rules a null argument appears as the
 * text "null".
 */
package app.util;

/** R8 outline helper for string concatenation. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
