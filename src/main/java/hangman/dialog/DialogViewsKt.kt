/*
 * Helpers that set the button, title, message, mascot image and text colour of one shared dialog
 * layout from a DialogType, so a single view can show the success, failure or hint variant. Each
 * helper reads only its DialogType and the view's own context, so they can be applied in any
 * order. The @JvmStatic annotations let Java code call them as static methods on the object. Where
 * a `when` has no else branch, adding a DialogType stops this file compiling until every helper
 * handles it.
 */
package hangman.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.landelor.languagelearning.app2022.R.color as ColorIds
import com.landelor.languagelearning.app2022.R.drawable as DrawableIds
import com.landelor.languagelearning.app2022.R.string as StringIds
import model.DialogType

object DialogViews {

    @JvmStatic
    fun TextView.setDialogButtonBackground(dialogType: DialogType) {
        this.setBackgroundResource(
            when (dialogType) {
                DialogType.HINT_DIALOG -> android.R.color.transparent
                else -> DrawableIds.hangman_btn_primary
            }
        )
    }

    @JvmStatic
    fun TextView.setDialogButtonVisibility(dialogType: DialogType) {
        this.visibility = when (dialogType) {
            DialogType.HINT_DIALOG, DialogType.FAILED_DIALOG -> View.VISIBLE
            else -> View.GONE
        }
    }

    @JvmStatic
    fun TextView.setDialogButtonText(dialogType: DialogType) {
        this.text = context.getString(
            when (dialogType) {
                DialogType.SUCCESSFUL_DIALOG -> StringIds.hangman_cancel
                DialogType.FAILED_DIALOG -> StringIds.hangman_see_the_answer
                DialogType.HINT_DIALOG -> StringIds.hangman_no
            }
        )
    }

    @JvmStatic
    fun setPlayAgainText(textView: TextView, dialogType: DialogType) {
        textView.text = textView.context.getString(
            when (dialogType) {
                DialogType.SUCCESSFUL_DIALOG, DialogType.FAILED_DIALOG -> StringIds.hangman_do_you_want_play_again
                DialogType.HINT_DIALOG -> StringIds.hangman_hint_desc
            }
        )
    }

    @JvmStatic
    fun setDialogTitleText(textView: TextView, dialogType: DialogType) {
        textView.text = textView.context.getString(
            when (dialogType) {
                DialogType.SUCCESSFUL_DIALOG -> StringIds.hangman_congratulations
                DialogType.FAILED_DIALOG -> StringIds.hangman_hanged_a_man
                DialogType.HINT_DIALOG -> StringIds.hangman_hint_title
            }
        )
    }

    @JvmStatic
    fun setDialogMascotImage(imageView: ImageView, dialogType: DialogType) {
        imageView.setImageResource(
            when (dialogType) {
                DialogType.SUCCESSFUL_DIALOG -> DrawableIds.hangman_mascot_congrats_popup
                DialogType.FAILED_DIALOG -> DrawableIds.hangman_mascot_game_lost
                DialogType.HINT_DIALOG -> DrawableIds.hangman_mascot_hint_popup
            }
        )
    }

    @JvmStatic
    fun TextView.setDialogTextColor(dialogType: DialogType) {
        this.setTextColor(
            ContextCompat.getColor(
                this.context,
                when (dialogType) {
                    DialogType.HINT_DIALOG -> ColorIds.hangman_dialog_secondary_color
                    else -> android.R.color.white
                }
            )
        )
    }
}
