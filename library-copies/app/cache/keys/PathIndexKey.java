/*
 * An immutable key on a path and an index; equals compares the cheap int index first, then the
 * path.
 */
package app.cache.keys;

public final class PathIndexKey {
    public final String path;
    public final int index;

    public PathIndexKey(String path, int index) {
        this.path = path;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PathIndexKey)) return false;

        PathIndexKey index = (PathIndexKey) obj;
        int secondIndex = index.index;
        if (this.index != secondIndex) return false;
        String secondPath = index.path;

        return this.path.equals(secondPath);
    }

    @Override
    public final int hashCode() {
        int pathHash = this.path.hashCode();
        int indexHash = this.index;

        // Example: path "a" (hash 97) with index 2 hashes to 97 * 31 + 2 = 3009.
        return pathHash * 31 + indexHash;
    }
}
