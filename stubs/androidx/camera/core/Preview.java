// Stand-in for CameraX (androidx.camera:camera-core/-lifecycle/-view), written for this project: no camera can be had here; a picture file (setting camera.picture) stands for what the lens sees.
package androidx.camera.core;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() {}

    /**
     * Only stored here; CameraX would start sending frames to it.
     */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) { this.surfaceProvider = surfaceProvider; }

    public interface SurfaceProvider {}

    public static final class Builder {
        public Preview build() { return new Preview(); }
    }
}
