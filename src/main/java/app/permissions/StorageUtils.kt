/*
 * getFiles builds on getPublicDirectory, so listing a folder also creates it.
 */
package app.permissions

import android.content.Context
import java.io.File

/** Named folders in the app's own external storage (no permission needed), else in filesDir. */
object StorageUtils {
    /** Path of the folder [name] (e.g. Environment.DIRECTORY_DOWNLOADS), made if missing. */
    @JvmStatic
    fun getPublicDirectory(context: Context, name: String): String {
        // getExternalFilesDir returns null when shared storage is not mounted, so filesDir takes
        // over.
        val dir = context.getExternalFilesDir(name) ?: File(context.filesDir, name)
        // An existing folder is fine, and the result of mkdirs is not checked.
        dir.mkdirs()
        return dir.absolutePath
    }

    /** The files in the folder [name], or null if it can't be listed. */
    @JvmStatic
    fun getFiles(context: Context, name: String): Array<File>? =
        File(getPublicDirectory(context, name)).listFiles()
}
