/*
 * An immutable key pairing a name with a boxed id. Two keys are equal when their names are equal
 * and their ids are either both null or equal.
 */
package app.cache.keys;

public final class NamedLongKey {
    public final String name;
    public final Long id;

    public NamedLongKey(String name, long id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NamedLongKey)) return false;

        NamedLongKey key = (NamedLongKey) o;
        String secondName = key.name;
        if (!this.name.equals(secondName)) return false;
        Long secondId = key.id;
        // A null id equals only another null id.
        if (this.id != null) {
            return this.id.equals(secondId);
        }

        return secondId == null;
    }

    @Override
    public final int hashCode() {
        int nameHash = this.name.hashCode();
        // A null id contributes 0, so ("a", null) hashes to "a".hashCode() * 31, which is 97 * 31
        // = 3007.
        int idHash = 0;
        if (id != null) {
            idHash = id.hashCode();
        }

        return nameHash * 31 + idHash;
    }
}
