/*
 * Stand-in for CameraX (androidx.camera:camera-core / camera-lifecycle), which is not served here.
 * It plays a device with a front camera: binding use cases to a lifecycle succeeds, and
 * ImageCapture.takePicture writes a small blank JPEG to the requested file and reports it saved.
 * Only the members the app calls, same packages and names as the library; own code.
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/** The process-wide camera provider: binds use cases to a lifecycle owner. */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> boundUseCases = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    /** The provider, ready at once. */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        // The future is already done here; CameraX completes it only after camera initialization.
        future.set(INSTANCE);
        return future;
    }

    /** Binds the use cases to the chosen camera; throws for an owner that is already destroyed. */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        // The camera selector is ignored here, so a camera always comes back, unlike CameraX,
        // which throws IllegalArgumentException when no camera matches.
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        for (UseCase useCase : useCases) {
            useCase.setBound(true);
            boundUseCases.add(useCase);
        }
        return new Camera() {
        };
    }

    /** Unbinds every use case. */
    public void unbindAll() {
        for (UseCase useCase : boundUseCases) {
            useCase.setBound(false);
        }
        boundUseCases.clear();
    }
}
