/*
 * Small context-bound helpers: one shows a toast from a string resource, one copies plain text to
 * the clipboard, and one looks up the cover image directory through BookFiles. The toast and
 * clipboard helpers return silently when the context is null or invalid.
 */
package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import app.book.helpers.BookFiles
import utils.ActivityUtils
import java.io.File

object ClipboardHelper {
    
    @JvmStatic
    fun showToast(context: Context?, messageResId: Int) {
        if (context == null) return
        Toast.makeText(
            context,
            context.getString(messageResId),
            Toast.LENGTH_SHORT
        ).show()
    }
    
    fun copyToClipboard(context: Context?, text: CharSequence) {
        if (!ActivityUtils.isContextValid(context)) {
            return
        }
        
        // The safe cast leaves clipboard null if the service is not a ClipboardManager, and in
        // that case nothing is copied.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("label", text)
        clipboard?.setPrimaryClip(clip)
    }
    
    fun getStorageDir(context: Context): File {
        return BookFiles.getOrCreateDir(context, BookFiles.coverImagesDirName)
    }
}
