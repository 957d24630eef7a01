/*
 * Stand-in for CameraX (androidx.camera:camera-core / camera-lifecycle), which is not served here.
 * It plays a device with a front camera: binding use cases to a lifecycle succeeds, and
 * ImageCapture.takePicture writes a small blank JPEG to the requested file and reports it saved.
 * Only the members the app calls, same packages and names as the library; own code.
 */
package androidx.camera.core;

/** Why a picture could not be taken or saved. */
public class ImageCaptureException extends Exception {
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAMERA_CLOSED = 3;

    private final int imageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }
}
