// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper) written for this project.
package com.theartofdev.edmodo.cropper;

/**
 * Only a holder of CropShape here, while the library's CropImageView is a view that shows and
 * edits the crop window.
 */
public final class CropImageView {
    public enum CropShape { RECTANGLE, OVAL }

    private CropImageView() { }
}
