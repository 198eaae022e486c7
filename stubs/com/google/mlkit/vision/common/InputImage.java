// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition), written for this project: the bundled recognizer is native Android code that cannot run here.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public class InputImage {
    private final Bitmap bitmap;

    private InputImage(Bitmap bitmap) { this.bitmap = bitmap; }

    /** The rotation is not applied: the recognizer reads the bitmap as it stands. */
    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) { return new InputImage(bitmap); }

    public Bitmap getBitmapInternal() { return bitmap; }
}
