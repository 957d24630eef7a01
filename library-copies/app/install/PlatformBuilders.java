/*
 * Static pass-throughs to platform builder and package-manager calls. Each method makes exactly
 * one call on the object it is given, adds no checks of its own and returns nothing, so any
 * exception or ignored value comes straight from the platform call.
 */
package app.install;

import android.app.job.JobInfo;
import android.content.pm.PackageManager;
import android.media.metrics.TrackChangeEvent;

import com.google.android.gms.internal.ads.zzaum;
import com.google.android.gms.internal.ads.zzayk;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class PlatformBuilders {
    /**
     * Asks the package manager for checksums of the named package with split APKs left out (the
     * false argument) and type mask 8. The list is passed as the trusted-installer certificates,
     * and results arrive later through the given listener. An unknown package name throws
     * NameNotFoundException.
     */
    public static void requestChecksums(PackageManager packageManager, String str, ArrayList arrayList, zzaum zzaumVar)
            throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(str, false, 8, arrayList, zzaumVar);
    }

    /**
     * Makes the same request with the same flags as requestChecksums; only the listener type
     * differs.
     */
    public static void requestChecksumsForSigner(PackageManager packageManager, String str, ArrayList arrayList, zzayk zzaykVar)
            throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(str, false, 8, arrayList, zzaykVar);
    }

    public static void setAudioSampleRate(TrackChangeEvent.Builder builder, int i3) {
        builder.setAudioSampleRate(i3);
    }

    public static void setContainerMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setContainerMimeType(str);
    }

    /**
     * Always passes true, so this class cannot clear the expedited flag.
     */
    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void setLanguage(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguage(str);
    }

    public static void setLanguageRegion(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguageRegion(str);
    }

    public static void setSampleMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setSampleMimeType(str);
    }

    public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int i3) {
        builder.setTrackChangeReason(i3);
    }

    public static void setTrackStateOff(TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }

    public static void setTrackStateOn(TrackChangeEvent.Builder builder) {
        builder.setTrackState(1);
    }

    public static void setVideoFrameRate(TrackChangeEvent.Builder builder, float f2) {
        builder.setVideoFrameRate(f2);
    }
}
