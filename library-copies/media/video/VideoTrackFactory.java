/*
 * Returns a VideoDecoder built from type.a and config when type.b is non-null and p_2.T(type.b,
 * "video/") holds; otherwise null.
 */
package media.video;

import M5.p_2;

import R1.j;
import R1.k_2;

import T1.h_2;

import Y1.o_2;

public final class VideoTrackFactory implements j {
    @Override
    public k_2 a(h_2 type, o_2 config) {
        String mimeType = type.b;
        if (mimeType != null && p_2.T(mimeType, "video/")) {
            return new VideoDecoder(type.a, config);
        }
        return null;
    }
}
