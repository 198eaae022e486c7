/*
 * Shows an alert with send and cancel. Send builds a mailto: SENDTO intent whose subject is the
 * app name and whose body starts with two blank lines, then the manufacturer, model, Android
 * release, package name and version name. showDialog does nothing unless ActivityUtils reports the
 * activity alive.
 */
package yg

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.landelor.languagelearning.app2022.R
import utils.ActivityUtils

/** Settings' support entry: offers to write to the developer in a mail app, with the device details filled in. */
class SupportDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ctx = requireContext()
        return AlertDialog.Builder(ctx)
            .setTitle(R.string.support_title)
            .setMessage(R.string.support_message)
            .setPositiveButton(R.string.support_send) { _, _ -> sendMail() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    private fun sendMail() {
        // The fragment may already be detached when the button fires; then nothing is sent.
        val ctx = context ?: return
        val version = ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, ctx.getString(R.string.app_name))
            .putExtra(Intent.EXTRA_TEXT, "\n\n${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE}, ${ctx.packageName} $version")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun showDialog(activity: FragmentActivity?) {
        if (!ActivityUtils.isActivityAlive(activity)) return
        show(activity!!.supportFragmentManager, "support_dialog")
    }
}
