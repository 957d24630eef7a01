/*
 * Sorts files newest first by comparing their last-modified times in reverse order; compare never
 * reads mode.
 */
package app.util;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by last modification time, newest first (R8 merged the app's file comparators into
 * one class; the mode picks the caller, and only mode 2, the intruder selfies, exists).
 */
public final class FileOrderComparator implements Comparator<File> {
    public final int mode;

    public FileOrderComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(File first, File second) {
        // The arguments are swapped: for a first file modified at 2000 and a second at 1000,
        // Long.compare(1000, 2000) is -1, so the newer file sorts first; Long.compare also avoids
        // the overflow a subtraction of timestamps could hit.
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
