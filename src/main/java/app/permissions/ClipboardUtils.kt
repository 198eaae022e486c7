/*
 * Puts text on the system clipboard as plain text and confirms with a short toast.
 */
package app.permissions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import app.permissions.StringResources

object ClipboardUtils {

    @JvmStatic
    fun copyText(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Copy Text", text)
        // If the clipboard service is unavailable, no clip is set but the toast still appears.
        clipboard?.setPrimaryClip(clip)
        Toast.makeText(context, context.getString(StringResources.utils_text_copied), Toast.LENGTH_SHORT).show()

    }
}
