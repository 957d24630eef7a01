/*
 * Reads a MediaDataSource in order as an A_2: size is taken once at construction, position counts
 * the bytes already read, and each t call copies the next chunk into the sink with L. IOExceptions
 * are rethrown unchecked.
 */
package media.video;

import android.media.MediaDataSource;

import e6.A_2;

import java.io.IOException;

public final class MediaDataSourceAdapter implements A_2 {
    public final MediaDataSource source;
    public long position;

    public MediaDataSourceAdapter(MediaDataSource source) {
        this.source = source;
        this.position = 0L;
        try {
            this.size = source.getSize();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public final long size;

    @Override
    public long t(e6.a_2 sink, long byteCount) {
        try {
            if (position >= size) {
                return -1L;
            }

            // Reads no more than the bytes left: with size 100, position 90 and byteCount 8192,
            // len is 10. position then advances by the count readAt actually returned.
            int len = (int) Math.min(byteCount, size - position);
            byte[] buffer = new byte[len];
            int read = source.readAt(position, buffer, 0, len);
            position += read;
            sink.L(buffer, 0, read);
            return (long) read;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void close() throws IOException {
        source.close();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
