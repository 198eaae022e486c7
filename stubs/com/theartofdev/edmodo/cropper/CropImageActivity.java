// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper) written for this project.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Crops the source image (largest centred area of the aspect ratio) into a cache file, without UI, and returns its Uri. */
public class CropImageActivity extends Activity {
    private static final int MAX_SIDE = 2048;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent in = getIntent();
        new Thread(new Runnable() {
            @Override public void run() {
                Intent out = new Intent();
                int code = RESULT_OK;
                try {
                    // The shape extra is never read, so OVAL crops as RECTANGLE, and no crop
                    // window is shown for the user to move, unlike the library's activity.
                    out.setData(crop((Uri) in.getParcelableExtra(CropImage.EXTRA_SOURCE),
                            in.getIntExtra(CropImage.EXTRA_ASPECT_X, 0), in.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0)));
                } catch (Exception e) {
                    out.putExtra(CropImage.EXTRA_ERROR, e);
                    code = CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE;
                }
                final Intent result = out;
                final int resultCode = code;
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        setResult(resultCode, result);
                        finish();
                    }
                });
            }
        }).start();
    }

    private Uri crop(Uri source, int aspectX, int aspectY) throws IOException {
        if (source == null) throw new IOException("no image to crop");
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        try (InputStream s = getContentResolver().openInputStream(source)) { BitmapFactory.decodeStream(s, null, opts); }
        if (opts.outWidth <= 0 || opts.outHeight <= 0) throw new IOException("cannot decode " + source);
        int sample = 1;
        while (Math.max(opts.outWidth, opts.outHeight) / sample > MAX_SIDE) sample *= 2;
        opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bmp;
        try (InputStream s = getContentResolver().openInputStream(source)) { bmp = BitmapFactory.decodeStream(s, null, opts); }
        if (bmp == null) throw new IOException("cannot decode " + source);
        int degrees = 0;
        try (InputStream s = getContentResolver().openInputStream(source)) {
            int o = new ExifInterface(s).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            degrees = o == ExifInterface.ORIENTATION_ROTATE_90 ? 90 : o == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : o == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException | RuntimeException ignored) {
            // No readable EXIF data: keep the image as decoded.
        }
        Matrix m = new Matrix();
        m.postRotate(degrees);
        Bitmap rotated = degrees == 0 ? bmp : Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, true);
        int w = rotated.getWidth(), h = rotated.getHeight(), cw = w, ch = h;
        if (aspectX > 0 && aspectY > 0) {
            if ((long) w * aspectY > (long) h * aspectX) cw = (int) ((long) h * aspectX / aspectY);
            else ch = (int) ((long) w * aspectY / aspectX);
        }
        Bitmap cropped = Bitmap.createBitmap(rotated, (w - cw) / 2, (h - ch) / 2, Math.max(cw, 1), Math.max(ch, 1));
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(file)) {
            if (!cropped.compress(Bitmap.CompressFormat.JPEG, 90, os)) throw new IOException("cannot write " + file);
        }
        return Uri.fromFile(file);
    }
}
