/*
 * Saving runs on the IO dispatcher and always writes the same file name in the app's files
 * directory, so each crop replaces the previous picture. decode returns null when the file cannot
 * be read as an image.
 */
package l7

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The profile picture file: a cropped image is copied into the app's files; decode reads one back. */
object BitmapDecoder {

    suspend fun saveCroppedImage(uri: Uri, context: Context): File = withContext(Dispatchers.IO) {
        val file = File(context.filesDir, "profile_image.jpg")
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        file
    }

    fun decode(path: String): Bitmap? = BitmapFactory.decodeFile(path)
}
