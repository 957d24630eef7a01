/*
 * Pairs a string key with a request of type androidx.work.g_2, both fixed at construction.
 */
package app.cache.keys;

public final class PendingWork {
    public final String key;
    public final androidx.work.g_2 request;

    public PendingWork(String key, androidx.work.g_2 request) {
        this.key = key;
        this.request = request;
    }
}
