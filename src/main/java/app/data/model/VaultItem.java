/*
 * Pairs a title with a list of entries; both must be non-null, and equality compares the title and
 * the list contents.
 */
package app.data.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VaultItem {

    public final String title;
    /**
     * Raw List; List.equals and List.hashCode make equality depend on the elements in order, not
     * on list identity.
     */
    public final List content;

    public VaultItem(final String title, final List content) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.title = title;
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof VaultItem)) {
            return false;
        }
        
        VaultItem item = (VaultItem) other;
        
        if (!Intrinsics.areEqual(title, item.title)) {
            return false;
        }

        if (!Intrinsics.areEqual(content, item.content)) {
            return false;
        }
        
        return true;
    }

    @Override
    public int hashCode() {
        // For title "b" (hash 98) and an empty list (hash 1) this gives 98 * 31 + 1 = 3039.
        return content.hashCode() + (title.hashCode() * 31);
    }

    @Override
    public String toString() {
        return ("VaultItem(title=" + title + ", content=" + content + (")"));
    }
}
