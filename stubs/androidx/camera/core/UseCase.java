/*
 * Stand-in for CameraX (androidx.camera:camera-core / camera-lifecycle), which is not served here.
 * It plays a device with a front camera: binding use cases to a lifecycle succeeds, and
 * ImageCapture.takePicture writes a small blank JPEG to the requested file and reports it saved.
 * Only the members the app calls, same packages and names as the library; own code.
 */
package androidx.camera.core;

import androidx.annotation.RestrictTo;

/** Base of the use cases that can be bound to a camera. */
public abstract class UseCase {
    /** Whether ProcessCameraProvider has bound this use case to a lifecycle. */
    boolean bound;

    UseCase() {
    }

    /** Called by ProcessCameraProvider when it binds or unbinds this use case (library-internal). */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public final void setBound(boolean bound) {
        this.bound = bound;
    }
}
