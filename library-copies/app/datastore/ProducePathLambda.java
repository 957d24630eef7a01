/*
 * One lambda class with two behaviors chosen by variant. Variant 0 asks the storage's path
 * producer for a path, rejects it unless it has a root, and returns it re-parsed through
 * PathUtil.get; OkioStorage uses this as its lazy path. Any other variant removes the storage's
 * resolved path text from the shared activeFiles set while holding activeFilesLock, and returns
 * Unit.
 */
package app.datastore;

import app.concurrent.KeyedLock;
import app.io.PathUtil;
import app.io.internal.PathRoots;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okio.Path;

import java.util.LinkedHashSet;

public final class ProducePathLambda extends Lambda implements Function0 {
    public final int variant;
    public final OkioStorage storage;

    public ProducePathLambda(OkioStorage okioStorage, int i) {
        super(0);
        this.variant = i;
        this.storage = okioStorage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        OkioStorage okioStorage = this.storage;
        switch (this.variant) {
            case 0:
                Path path = (Path) okioStorage.producePath.invoke();
                // A rootLength of -1 means the path has no root, so a relative path falls through
                // to the exception below.
                if (PathRoots.rootLength(path) != -1) {
                    return PathUtil.get(path.bytes.utf8(), true);
                }
                throw new IllegalStateException(("OkioStorage requires absolute paths, but did not get an absolute path from producePath = " + okioStorage.producePath + ", instead got " + path).toString());
            default:
                KeyedLock keyedLock = OkioStorage.activeFilesLock;
                synchronized (keyedLock) {
                    LinkedHashSet activeFiles = OkioStorage.activeFiles;
                    // Reading storageFlow can run variant 0 if the path was never resolved. That
                    // means the absolute-path error can be thrown here while the lock is held.
                    Path value = (Path) okioStorage.storageFlow.getValue();
                    String strUtf8 = value.bytes.utf8();
                    // The set is keyed by the path's UTF-8 string, not by the Path object, so
                    // removal must use the same text form.
                    activeFiles.remove(strUtf8);
                }
                return Unit.INSTANCE;
        }
    }
}
