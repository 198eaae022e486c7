/*
 * Keeps book files in app-private storage: EPUBs copied in from content URIs, downloaded response
 * bodies and JPEG cover images. getOrCreateDir resolves a named subdirectory of filesDir, "Books"
 * by default, and importEpub and saveCoverImage write into it. Most failures are printed and
 * returned as null or false rather than thrown.
 */
package app.book.helpers

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import okhttp3.ResponseBody
import utils.ActivityUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object BookFiles {

    private const val booksDirName = "Books"
    val coverImagesDirName = "Cover_Images"

    // Falls back to the app's files directory when the subdirectory is unavailable.
    @JvmStatic
    fun getOrCreateDir(context: Context, dirName: String = booksDirName): File {
        val privateDir = context.filesDir?.let { File(it, dirName) }
        // mkdirs also returns false when the directory already exists, so success is judged by
        // exists() below rather than by its return value.
        privateDir?.mkdirs()
        if (privateDir == null || !privateDir.exists()) return context.filesDir
        return privateDir
    }

    @JvmStatic
    fun importEpub(context: Context?, uri: Uri?): File? {
        if (context == null || uri == null) return null

        val coversPath = getOrCreateDir(context)
        // Each copy is named after the current time in milliseconds, so a new import gets a new
        // file instead of replacing an earlier one.
        val saveTo = File(coversPath, "${System.currentTimeMillis()}.epub")
        return try {
            FileOutputStream(saveTo).use { saveToStream ->
                context.contentResolver.openInputStream(uri)?.use {
                    it.copyTo(saveToStream)
                }
            }
            saveTo
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** False when nothing was saved; a partly written file is deleted, so it is not taken for a download. */
    fun saveResponseBody(
        responseBody: ResponseBody?,
        fileToSave: File
    ): Boolean {
        if (responseBody == null) return false

        try {
            val inputStream = responseBody.byteStream()
            val fos = FileOutputStream(fileToSave)
            val data = ByteArray(4096)
            var count: Int
            // read returns -1 at end of stream; otherwise count holds the bytes actually read, at
            // most 4096, and only that many are written.
            while (inputStream.read(data).also { count = it } != -1) {
                fos.write(data, 0, count)
            }
            inputStream.close()
            fos.close()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            fileToSave.delete()
            return false
        }
    }

    @Throws(IOException::class)
    fun saveCoverImage(
        context: Context?,
        bitmap: Bitmap?,
        bookName: String
    ): File? {
        if (!ActivityUtils.isContextValid(context) || bitmap == null) return null
        val imagePath = getOrCreateDir(context!!, coverImagesDirName)
        // The cover is named after the book, so saving a cover for the same name replaces the
        // earlier file.
        val saveTo = File(imagePath, "$bookName.jpeg")
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(saveTo)
            // Quality 100 is the highest JPEG setting, which favours fidelity over file size.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            return saveTo
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            // This close runs after the return value is chosen; an IOException thrown here
            // propagates to the caller, as the @Throws annotation declares.
            fos?.close()
        }
    }
}
