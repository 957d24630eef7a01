/*
 * Immutable holder of one key string and one value string, with a shared static companion instance
 * in EMPTY.
 */
package app.session;

public final class NamedPair {
    public static final NamedPairCompanion EMPTY = new NamedPairCompanion();
    public final String key;
    public final String value;

    public NamedPair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
