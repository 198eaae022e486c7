/*
 * Copies picked content into private app storage and returns the copy.
 */
package com.welletia.files

import android.content.Context
import android.net.Uri
import java.io.File

object FileUtils {
    /** Copies the content at [uri] into the app's files ("ai_profile_image"); null when it can't be read. */
    fun getFileFromUri(context: Context?, uri: Uri): File? {
        context ?: return null
        // The name is fixed, so each call overwrites the previous copy.
        val file = File(context.filesDir, "ai_profile_image")
        // A null stream or an exception while opening both end in null.
        val input = runCatching { context.contentResolver.openInputStream(uri) }.getOrNull() ?: return null
        input.use { i -> file.outputStream().use { i.copyTo(it) } }
        return file
    }
}
