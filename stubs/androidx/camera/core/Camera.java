// Stand-in for CameraX (androidx.camera:camera-core/-lifecycle/-view), written for this project: no camera can be had here; a picture file (setting camera.picture) stands for what the lens sees.
package androidx.camera.core;

/**
 * Empty here, whereas CameraX's Camera declares getCameraControl and getCameraInfo.
 */
public interface Camera {}
