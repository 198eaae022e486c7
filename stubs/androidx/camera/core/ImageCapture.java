// Stand-in for CameraX (androidx.camera:camera-core/-lifecycle/-view), written for this project: no camera can be had here.
package androidx.camera.core;

import java.io.File;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int ERROR_INVALID_CAMERA = 4;

    private final int targetRotation;

    private ImageCapture(int targetRotation) { this.targetRotation = targetRotation; }

    public int getTargetRotation() { return targetRotation; }

    /** Nothing is bound to a camera here, so every capture ends in onError. */
    public void takePicture(OutputFileOptions outputFileOptions, Executor executor, OnImageSavedCallback callback) {
        executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_INVALID_CAMERA, "No camera to capture with", null)));
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
        OutputFileResults() {}
    }

    public static final class OutputFileOptions {
        private final File file;

        OutputFileOptions(File file) { this.file = file; }

        public File getFile() { return file; }

        public static final class Builder {
            private final File file;

            public Builder(File file) { this.file = file; }

            public OutputFileOptions build() { return new OutputFileOptions(file); }
        }
    }

    public static final class Builder {
        private int targetRotation;

        public Builder setTargetRotation(int rotation) { targetRotation = rotation; return this; }

        public ImageCapture build() { return new ImageCapture(targetRotation); }
    }
}
