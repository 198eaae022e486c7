// Stand-in for CameraX (androidx.camera:camera-core/-lifecycle/-view), written for this project: no camera can be had here; a picture file (setting camera.picture) stands for what the lens sees.
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private ProcessCameraProvider() {}

    /** Already done: there is no camera hardware to open. */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return new ListenableFuture<ProcessCameraProvider>() {
            @Override public void addListener(Runnable listener, Executor executor) { executor.execute(listener); }
            @Override public boolean cancel(boolean mayInterruptIfRunning) { return false; }
            @Override public boolean isCancelled() { return false; }
            @Override public boolean isDone() { return true; }
            @Override public ProcessCameraProvider get() { return INSTANCE; }
            @Override public ProcessCameraProvider get(long timeout, java.util.concurrent.TimeUnit unit) { return INSTANCE; }
        };
    }

    /** The only camera is the picture file of the setting camera.picture (see ImageCapture); without it no camera matches. */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        // The owner, selector and use cases are ignored; CameraX ties the running of the use cases
        // to the owner's lifecycle.
        if (System.getProperty("camera.picture") != null) return new Camera() {};
        throw new IllegalArgumentException("Provided camera selector unable to resolve a camera: this device has no camera");
    }

    /**
     * Does nothing here; CameraX detaches every bound use case.
     */
    public void unbindAll() {}
}
