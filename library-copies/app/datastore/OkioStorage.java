/*
 * Holds the settings for file-backed storage on an okio FileSystem: the file system, a serializer
 * mapping a path to a StorageFile, and a path producer. The absolute path is worked out lazily by
 * storageFlow, which runs ProducePathLambda variant 0 on first access. The static activeFiles set
 * and activeFilesLock are shared by every instance; the other ProducePathLambda variant removes
 * this storage's path text from that set.
 */
package app.datastore;

import app.concurrent.KeyedLock;
import app.datastore.producer.PathProducer;
import app.observers.Storage;

import kotlin.SynchronizedLazyImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import okio.FileSystem;

import java.util.LinkedHashSet;

public final class OkioStorage implements Storage {
    public final FileSystem fileSystem;
    public final Function2 serializer;
    public final Function0 producePath;
    public final SynchronizedLazyImpl storageFlow;
    public static final LinkedHashSet activeFiles = new LinkedHashSet();
    /**
     * The single lock object for activeFiles across all OkioStorage instances.
     */
    public static final KeyedLock activeFilesLock = new KeyedLock(8);

    public OkioStorage(FileSystem fileSystem, PathProducer pathProducer) {
        Function2 function2 = AbsolutePathCanonicalizer.INSTANCE;
        Intrinsics.checkNotNullParameter(fileSystem, "fileSystem");
        this.fileSystem = fileSystem;
        this.serializer = function2;
        this.producePath = pathProducer;
        // SynchronizedLazyImpl serializes concurrent first reads and caches the first successful
        // result, so the producer is not rerun after a path has been resolved.
        this.storageFlow = new SynchronizedLazyImpl(new ProducePathLambda(this, 0));
    }
}
