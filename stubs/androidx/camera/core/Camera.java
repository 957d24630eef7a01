/*
 * Stand-in for CameraX (androidx.camera:camera-core / camera-lifecycle), which is not served here.
 * It plays a device with a front camera: binding use cases to a lifecycle succeeds, and
 * ImageCapture.takePicture writes a small blank JPEG to the requested file and reports it saved.
 * Only the members the app calls, same packages and names as the library; own code.
 */
package androidx.camera.core;

/** The camera that ProcessCameraProvider.bindToLifecycle hands back. */
public interface Camera {
}
