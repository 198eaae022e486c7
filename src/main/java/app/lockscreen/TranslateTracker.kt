/*
 * Stores lock-screen and popup settings for the translate feature in one private SharedPreferences
 * file, each under its own key. Every setter writes with apply(), which updates the in-memory
 * values at once and saves to disk in the background, so a getter called right after sees the new
 * value. LockScreenDownloader writes the background-download flag through setLsBgDownloaded.
 */
package app.lockscreen

import android.content.Context
import android.content.SharedPreferences
import android.view.View

class TranslateTracker(private val context: Context) {

    private val PREFS_NAME = "tr_translate_tracker"

    private val lsDialogShowAgain = "tr_ls_dialog_show_again"
    private val lsDialogCanShow = "tr_ls_dialog_can_show"
    private val copyPopupDialogCanShow = "tr_copy_popup_dialog_can_show"
    private val copyPopupDialogOpenedFirstTime = "tr_copy_popup_dialog_opened_first_time"

    private val lsMeaningVisibility = "tr_ls_meaning_visibility"

    private val lsBgDownload = "tr_ls_bg_download"

    private val overlayPermissionEnabled = "tr_overlay_permission_enabled"
    private val accessibilityPermissionEnabled = "tr_accessibility_permission_enabled"
    private val bubblePermissionDialogEnabled = "tr_bubble_permission_dialog_enabled"


    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Each argument defaults to the stored value, so passing only one, for example overlay = true,
     * rewrites the other unchanged in the same edit.
     */
    fun setPermissionsEnabled(
        overlay: Boolean = isOverlayPermissionEnabled(),
        accessibility: Boolean = isAccessibilityPermissionEnabled()
    ) {
        prefs.edit()
            .putBoolean(overlayPermissionEnabled, overlay)
            .putBoolean(accessibilityPermissionEnabled, accessibility)
            .apply()
    }

    /**
     * The show-again and copy-popup can-show flags default to true when never saved, and the other
     * flags default to false.
     */
    fun isLsDialogShowAgain(): Boolean {
        return prefs.getBoolean(lsDialogShowAgain, true)
    }

    fun isCopyPopupDialogCanShow(): Boolean {
        return prefs.getBoolean(copyPopupDialogCanShow, true)
    }

    fun setLsDialogCanShow(bool: Boolean) {
        prefs.edit().putBoolean(lsDialogCanShow, bool).apply()
    }

    fun getLsMeaningVisibility(): Int {
        // Defaults to View.VISIBLE until toggleLsMeaningVisibility has saved a value.
        return prefs.getInt(lsMeaningVisibility, View.VISIBLE)
    }

    fun isAccessibilityPermissionEnabled(): Boolean {
        return prefs.getBoolean(accessibilityPermissionEnabled, false)
    }

    fun isCopyPopupDialogOpenedFirstTime(): Boolean {
        return prefs.getBoolean(copyPopupDialogOpenedFirstTime, false)
    }

    fun isLsDialogCanShow(): Boolean {
        return prefs.getBoolean(lsDialogCanShow, false)
    }

    fun isLsBgDownloaded(): Boolean {
        return prefs.getBoolean(lsBgDownload, false)
    }

    fun isOverlayPermissionEnabled(): Boolean {
        return prefs.getBoolean(overlayPermissionEnabled, false)
    }


    // Save
    fun setCopyPopupDialogOpenedFirstTime(bool: Boolean) {
        prefs.edit().putBoolean(copyPopupDialogOpenedFirstTime, bool).apply()
    }

    fun setLsBgDownloaded(bool: Boolean) {
        prefs.edit().putBoolean(lsBgDownload, bool).apply()
    }

    fun toggleLsMeaningVisibility() {
        // Any stored value other than VISIBLE, INVISIBLE included, turns into VISIBLE, and VISIBLE
        // turns into GONE.
        val visibility =
            if (getLsMeaningVisibility() == View.VISIBLE) View.GONE else View.VISIBLE
        prefs.edit().putInt(lsMeaningVisibility, visibility).apply()
    }

    fun setCopyPopupDialogCanShow(bool: Boolean) {
        prefs.edit().putBoolean(copyPopupDialogCanShow, bool).apply()
    }

    fun setLsDialogShowAgain(bool: Boolean) {
        prefs.edit().putBoolean(lsDialogShowAgain, bool).apply()
    }


    companion object Factory {
        /**
         * Each call builds a new instance, and all instances read and write the same preferences
         * file.
         */
        fun create(context: Context): TranslateTracker {
            return TranslateTracker(context)
        }
    }
}
