/*
 * Extends v0_2 only to carry a MediaDataSource, held in a final field.
 */
package media.video;

import android.media.MediaDataSource;

import n4.v0_2;

public final class MediaDataSourceHolder extends v0_2 {
    public final MediaDataSource source;

    public MediaDataSourceHolder(MediaDataSource source) {
        this.source = source;
    }

}
