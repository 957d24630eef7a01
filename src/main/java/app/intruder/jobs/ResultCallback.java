package app.intruder.jobs;

import androidx.activity.result.ActivityResultCallback;

/**
 * Activity results; kind picks the owner. 6: the home screen's rating launcher (result not used).
 * The kinds of the intruder screens (2: storage permissions of the selfie detail, 3: camera
 * permission of the selfie switch, 4: storage permissions of the gallery) wait in pending/ with
 * those screens.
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
            default:
                // The intruder screens' kinds (2, 3, 4) wait in pending/app/intruder/jobs/ with those
                // screens.
                return;
        }
    }
}
