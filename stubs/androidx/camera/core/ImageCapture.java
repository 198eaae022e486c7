// Stand-in for CameraX (androidx.camera:camera-core/-lifecycle/-view), written for this project: no camera can be had here; a picture file (setting camera.picture) stands for what the lens sees.
package androidx.camera.core;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int ERROR_INVALID_CAMERA = 4;

    private final int targetRotation;

    private ImageCapture(int targetRotation) { this.targetRotation = targetRotation; }

    public int getTargetRotation() { return targetRotation; }

    public static final int ERROR_FILE_IO = 1;

    /** The picture is the file named by the setting camera.picture (what the lens would see), saved to the output file; without it there is no camera. */
    public void takePicture(OutputFileOptions outputFileOptions, Executor executor, OnImageSavedCallback callback) {
        String picture = System.getProperty("camera.picture");
        if (picture == null) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_INVALID_CAMERA, "No camera to capture with", null)));
            return;
        }
        try {
            // Copies the file byte for byte, so targetRotation is ignored, whereas CameraX encodes
            // a JPEG that carries the rotation.
            Files.copy(new File(picture).toPath(), outputFileOptions.getFile().toPath(), StandardCopyOption.REPLACE_EXISTING);
            executor.execute(() -> callback.onImageSaved(new OutputFileResults()));
        } catch (IOException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_FILE_IO, "Failed to write the picture", e)));
        }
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
        /**
         * If never set, this stays 0; CameraX instead defaults to the display's rotation.
         */
        private int targetRotation;

        public Builder setTargetRotation(int rotation) { targetRotation = rotation; return this; }

        public ImageCapture build() { return new ImageCapture(targetRotation); }
    }
}
