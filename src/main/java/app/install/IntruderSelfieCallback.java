/*
 * CameraX reports here when a capture started by the service ends. Success and failure alike
 * unbind every use case from the service's camera controller, so the camera is not held after a
 * single shot, and a failure is only logged.
 */
package app.install;

import android.util.Log;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import com.example.applock20.service.AppLockerService;

/**
 * Result of an intruder selfie (ServiceTask kind 0): the picture is already in its file under
 * filesDir/Intruder Selfies, where the intruder gallery reads it; either way the camera is released.
 */
public final class IntruderSelfieCallback implements ImageCapture.OnImageSavedCallback {
    public final AppLockerService service;

    public IntruderSelfieCallback(AppLockerService service) {
        this.service = service;
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        this.service.getCameraController().unbindAll();
    }

    @Override
    public void onError(ImageCaptureException exception) {
        // The tag is the service's own, so capture errors appear among its log entries.
        Log.e("AppLockerService", "intruder selfie: " + exception.getMessage(), exception);
        this.service.getCameraController().unbindAll();
    }
}
