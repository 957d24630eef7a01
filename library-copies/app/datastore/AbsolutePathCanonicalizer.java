/*
 * A stateless two-argument function, shared through INSTANCE, that turns an okio Path into a
 * StorageFile built from the path's text after it is re-parsed by PathUtil.get. OkioStorage
 * installs it as its serializer.
 */
package app.datastore;

import app.io.PathUtil;
import app.observers.StorageFile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okio.FileSystem;
import okio.Path;

public final class AbsolutePathCanonicalizer extends Lambda implements Function2 {
    /**
     * The argument 2 passed to the Lambda base records the function's arity.
     */
    public static final AbsolutePathCanonicalizer INSTANCE = new AbsolutePathCanonicalizer(2);

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Path path = (Path) obj;
        FileSystem fileSystem = (FileSystem) obj2;
        Intrinsics.checkNotNullParameter(path, "path");
        // The FileSystem argument is checked for null but is not otherwise used.
        Intrinsics.checkNotNullParameter(fileSystem, "<anonymous parameter 1>");
        // The path's UTF-8 text is parsed again through PathUtil.get with the flag set to true.
        // The resulting path's UTF-8 text is what the StorageFile wraps.
        return new StorageFile(PathUtil.get(path.bytes.utf8(), true).bytes.utf8());
    }

    public AbsolutePathCanonicalizer(int i) {
        super(i);
    }
}
