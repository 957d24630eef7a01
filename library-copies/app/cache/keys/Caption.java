/*
 * Holds a caption text; the constructor always leaves hint null.
 */
package app.cache.keys;

public final class Caption {
    public final String hint;
    public final String text;

    public Caption(String text) {
        this.text = text;
        this.hint = null;
    }
}
