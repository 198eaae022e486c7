/*
 * Decodes a bitmap from a file or content URI and rotates it according to the image's EXIF
 * orientation tag. Both public loaders go through rotateBitmap, which reads the rotation first and
 * then decodes. The rotation read and the decode each open the source separately. readRotation
 * maps the orientation tag to 0, 90, 180 or 270 degrees.
 */
package app.permissions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.File

object ExifBitmapLoader {

    fun loadBitmapFromUri(context: Context, uri: Uri?): Bitmap? {
        // Exactly one source is passed, so only one branch of rotateBitmap runs.
        return rotateBitmap(context,null, uri)
    }
    fun loadBitmapFromFile(context: Context, file: File?): Bitmap? {
        return rotateBitmap(context,file, null)
    }
    private fun rotateBitmap(context: Context, file: File?, uri: Uri?): Bitmap? {
        var bitmap: Bitmap? = null
        var rotation = 0f
        if (file != null) {
            rotation = readRotationFromFile(context, file)
            bitmap = BitmapFactory.decodeFile(file.absolutePath)
        }
        if (uri != null) {
            rotation = readRotationFromUri(context, uri)
            // The stream opened here is closed once decoded.
            val inputStream = context.contentResolver.openInputStream(uri)
            if (inputStream != null) bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
        }
        if (bitmap == null) {
            // A failed decode returns null instead of throwing.
            return null
        }
        val matrix = Matrix()
        // For example, ROTATE_90 produces a 90° matrix, so a 4000×3000 bitmap comes out as
        // 3000×4000.
        matrix.postRotate(rotation)
        // The final true turns on bilinear filtering for the rotated copy.
        return Bitmap.createBitmap(
            bitmap, 0, 0,
            bitmap.getWidth(),
            bitmap.height,
            matrix,
            true
        )
    }
    private fun readRotation(context: Context, file: File?, uri: Uri?): Float {
        var exif: ExifInterface? = null
        if (file != null) exif = ExifInterface(file)
        if (uri != null) {

            ////////// Uri + Exif
            val inputStream = context.contentResolver.openInputStream(uri)
            if (inputStream != null) {
                exif = ExifInterface(inputStream, 0)
                inputStream.close()
            }
        }
        if (exif == null) return 0f
        // A missing tag defaults to 1, the normal orientation, which maps to 0°.
        val exifOrientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION, 1
        )
        val rotationInDegrees: Int
        // Mirrored or transposed orientations fall into else and get no rotation.
        when (exifOrientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotationInDegrees = 90
            ExifInterface.ORIENTATION_ROTATE_180 -> rotationInDegrees = 180
            ExifInterface.ORIENTATION_ROTATE_270 -> rotationInDegrees = 270
            else -> rotationInDegrees = 0
        }
        return rotationInDegrees.toFloat()
    }
    fun readRotationFromUri(context: Context, uri: Uri?): Float {
        return readRotation(context, null, uri)
    }
    fun readRotationFromFile(context: Context, file: File?): Float {
        return readRotation(context, file, null)
    }
}
