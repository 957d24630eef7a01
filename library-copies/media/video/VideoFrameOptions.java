/*
 * Holds four shared d0_2 keys built from -1 or 2, each with a second argument of 1, and
 * setVideoFramePercent, which writes 0.5 into the target's c() map under "coil#videoFramePercent"
 * and into b().a under the double key.
 */
package media.video;

import D.d0_2;

import Q1.j;

import Y1.e_2;

public abstract class VideoFrameOptions {

    public static final d0_2 minusOneIntKey = new d0_2(-1, 1);
    public static final d0_2 minusOneLongKey = new d0_2(-1L, 1);
    public static final d0_2 minusOneDoubleKey = new d0_2(Double.valueOf(-1.0d), 1);
    public static final d0_2 twoIntKey = new d0_2(2, 1);
    public static void setVideoFramePercent(e_2 target) {
        String num = String.valueOf(0.5);
        if (num != null) {
            target.c().put("coil#videoFramePercent", num);
        } else {
            target.c().remove("coil#videoFramePercent");
        }
        j dataSpec = target.b();
        d0_2 key = minusOneDoubleKey;
        Double value = 0.5;
        dataSpec.a.put(key, value);
    }
}
