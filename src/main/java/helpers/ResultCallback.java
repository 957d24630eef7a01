/*
 * One callback class serves several ActivityResult launchers: kind chooses how the result is read,
 * and owner is cast to that kind's fragment. Storage results arrive as a map from permission name
 * to grant and start a save coroutine on the fragment's lifecycle scope. The camera result is a
 * single Boolean that turns on the selfie preference and the locker service. The other kinds
 * return without reading the result.
 */
package helpers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import app.intruder.jobs.GalleryFilesSaveCoroutine;
import app.intruder.jobs.ImageDetailSaveCoroutine;
import permission.PermissionState;

import com.example.applock20.service.AppLockerService;
import com.example.applock20.ui.fragments.features.intruders_selfie.ImageDetailFragment;
import com.example.applock20.ui.fragments.features.intruders_selfie.IntruderSelfieFragment;
import com.example.applock20.ui.fragments.features.intruders_selfie.IntrudersGalleryFragment;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Permission results of the intruder screens; kind picks the owner. 2: storage permissions of the
 * selfie detail (save once both are granted), 3: camera permission of the selfie switch (turn the
 * feature on once granted), 4: storage permissions of the gallery (save once both are granted),
 * 6: the home screen's rating launcher (result not used), 9 to 11: the settings screen's launchers.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final Object owner;
    public final int kind;

    public ResultCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** A callback with no owner; kind 6 (the home screen's rating launcher) ignores its result. */
    public ResultCallback(int kind) {
        this(null, kind);
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 6:
                return;
            // 9, 10, 11: the settings screen's share, privacy-policy and rating launchers (results not used).
            case 9:
            case 10:
            case 11:
                return;
            case 2: {
                ImageDetailFragment fragment = (ImageDetailFragment) this.owner;
                // Saving starts only if both storage permissions are granted; if either is denied,
                // nothing happens and nothing is shown.
                if (storageGranted((Map) result)) {
                    // Launched on the fragment's lifecycle scope, so the save is cancelled if the
                    // fragment's lifecycle is destroyed first.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageDetailSaveCoroutine(fragment));
                }
                return;
            }
            case 3: {
                IntruderSelfieFragment fragment = (IntruderSelfieFragment) this.owner;
                // The request is over, granted or not.
                PermissionState.flag = false;
                // Boolean.TRUE.equals also treats a null result as a denial.
                if (!Boolean.TRUE.equals(result)) {
                    return;
                }
                Context context = fragment.requireContext();
                SharedPreferences.Editor editor = fragment.getAppPreferences().getSharedPreferences().edit();
                editor.putBoolean("capture_intruder_selfie", true);
                // apply() saves the preference in the background without blocking the callback.
                editor.apply();
                Intent service = new Intent(context, AppLockerService.class);
                // From API 26 a background start of a plain service can be refused, so the
                // foreground-service start is used there and startService is used below that
                // level.
                if (Build.VERSION.SDK_INT >= 26) {
                    ContextCompat.startForegroundService(context, service);
                } else {
                    context.startService(service);
                }
                fragment.getBinding().switchView.setCheckedInternal(true, false);
                return;
            }
            default: {
                // Kind 4 lands here, and so would any kind not listed above, which would then be
                // assumed to have a gallery-fragment owner.
                IntrudersGalleryFragment fragment = (IntrudersGalleryFragment) this.owner;
                if (storageGranted((Map) result)) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GalleryFilesSaveCoroutine(fragment));
                }
                return;
            }
        }
    }

    /** Both READ_ and WRITE_EXTERNAL_STORAGE granted. */
    private static boolean storageGranted(Map result) {
        // A permission missing from the map reads as null and counts as not granted.
        return Boolean.TRUE.equals(result.get("android.permission.READ_EXTERNAL_STORAGE"))
                && Boolean.TRUE.equals(result.get("android.permission.WRITE_EXTERNAL_STORAGE"));
    }
}
