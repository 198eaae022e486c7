/*
 * Two steps of saving a profile picture. decode reads a bitmap through the content resolver and
 * gives null when no stream opens or decoding fails. saveToCache writes the bitmap to one fixed
 * cache file.
 */
package com.jalmeria.profile

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.instance.AppContext
import java.io.File

/** The cropped profile picture: decoded from its uri and written as a PNG into the app's cache. */
object ImageFiles {
    fun decode(uri: Uri, context: Context): Bitmap? =
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }

    /** The file's path, or null without a bitmap. */
    fun saveToCache(bitmap: Bitmap?): String? {
        bitmap ?: return null
        val file = File(AppContext.context.cacheDir, "profile_image.png")
        // Overwrites the same file each time. The quality of 100 has no effect on lossless PNG.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }
}
