/*
 * A mutable key that matches on name and count, with a hash of 31 times the name hash plus x_2.g
 * of the count.
 */
package app.cache.keys;

import u.x_2;

public final class NameCountKey {
    public String name;
    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NameCountKey)) return false;

        NameCountKey key = (NameCountKey) obj;
        int secondCount = key.count;
        if (this.count != secondCount) return false;
        String secondName = key.name;

        // name must be non-null here and in hashCode, or a NullPointerException is thrown.
        return this.name.equals(secondName);
    }

    @Override
    public final int hashCode() {
        int nameHash = this.name.hashCode();
        int countHash = x_2.g(this.count);

        return nameHash * 31 + countHash;
    }
}
