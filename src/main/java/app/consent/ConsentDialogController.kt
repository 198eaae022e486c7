/*
 * Builds and runs the consent dialog's content: it inflates the layout, fills the text with a
 * privacy-policy link and wires the buttons. It also tracks a tick image and, on a button click,
 * saves the result and dismisses. The dialog must call setDialogFragment and setDismissListener
 * first (done in show), then setActivity before createView, then bindViews once the view exists.
 * Consent is true only when the yes button is tapped while the tick is set.
 */
package app.consent

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.drawable.DrawableIds
import app.drawable.IdResources
import app.drawable.LayoutResources
import app.drawable.StringResources
import app.util.ActivityUtils
import app.mediation.ConsentManager

class ConsentDialogController : View.OnClickListener {
    private var dismissListener: Runnable? = null
    /**
     * Starts as true, so tapping yes without touching the image grants consent; each tap on the
     * image flips it.
     */
    private var consentChecked = true
    private var activity: Activity? = null
    private var dialogFragment: DialogFragment? = null
    /**
     * Optional overrides, applied in bindViews only when non-null.
     */
    private var topImageResId: Int? = null
    private var buttonBackgroundResId: Int? = null

    private fun runDismissListener() {
        dismissListener?.run()
    }

    companion object {
        /**
         * Does nothing when the activity is not alive; the !! assumes isAlive has already ruled
         * out a null activity.
         */
        fun sendConsentResult(activity: Activity?, consent: Boolean) {
            if(ActivityUtils.isAlive(activity).not()) return
            ConsentManager.saveConsent(activity!!, consent)
        }
    }

    fun createView(inflater: LayoutInflater, group: ViewGroup?): View {
        return inflater.inflate(LayoutResources.zaltetor_gdpr_dialog, group, false)
    }

    /**
     * Moves to the UI thread so the listener may touch views; nothing runs once the activity is
     * gone.
     */
    fun notifyDismissed(activity: Activity?) {
        if(ActivityUtils.isAlive(activity)) {
            activity?.runOnUiThread {
                runDismissListener()
            }
        }
    }

    fun applyWindowStyle() {
        dialogFragment?.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // MATCH_PARENT in both directions makes the dialog window fill the screen.
        dialogFragment?.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

fun bindViews(view: View) {
    val textDialog: TextView = view.findViewById(IdResources.txt_dialog)
    val btnYes: Button = view.findViewById(IdResources.btn_yes)
    val btnThanks: TextView = view.findViewById(IdResources.btn_thanks)
    val btnTap: TextView = view.findViewById(IdResources.btn_tap)
    val imageConsentChecked: ImageView = view.findViewById(IdResources.image_consent_checked)
    
    topImageResId?.let { 
        view.findViewById<ImageView>(IdResources.zugar_image_top).setImageResource(it)
    }
    buttonBackgroundResId?.let { 
        btnYes.setBackgroundResource(it)
    }

    // The dialog text is a format pattern, and the privacy URL is put in for its placeholder.
    val privacyPolicyUrl = view.context.getString(StringResources.zaltetor_mediation_privacy_policy_url)
    val dialogText = view.context.getString(StringResources.zaltetor_dialog_text)
    textDialog.text = String.format(dialogText, privacyPolicyUrl)
    // Linkify turns the inserted URL into a link. LinkMovementMethod is needed so taps on that
    // link are handled instead of being ignored.
    Linkify.addLinks(textDialog, Linkify.ALL)
    textDialog.movementMethod = LinkMovementMethod.getInstance()
    
    // Yes and thanks share onClick; thanks always yields false because its id is not btn_yes.
    btnYes.setOnClickListener(this)
    btnThanks.setOnClickListener(this)
    // This button only swaps itself for the thanks button and records nothing.
    btnTap.setOnClickListener {
        hideTapAndShowThanks(btnTap, btnThanks, it)
    }
    imageConsentChecked.setOnClickListener {
        toggleConsentChecked(imageConsentChecked, it)
    }
}
    private fun hideTapAndShowThanks(btnTap: TextView, btnThanks: TextView, view: View) {
        btnTap.visibility = View.GONE
        btnThanks.visibility = View.VISIBLE
    }
    private fun toggleConsentChecked(imageConsentChecked: ImageView, view: View) {
        consentChecked = !consentChecked
        imageConsentChecked.setImageResource(
            if (consentChecked) DrawableIds.admost_consent_checked else DrawableIds.admost_consent_unchecked
        )
    }
    fun setDismissListener(runnable: Runnable?) {
        this.dismissListener = runnable
    }


    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    fun setDialogFragment(fragment: DialogFragment?) {
        this.dialogFragment = fragment
    }

    override fun onClick(view: View?) {
        // Yes with the tick set gives true; yes after one image tap gives false; thanks gives
        // false.
        val consent = view?.id== IdResources.btn_yes && consentChecked

        Log.d("ExampleGDPRDialog", "onClick: consent:$consent")
        sendConsentResult(activity, consent)
        try {
            // Prefers the fragment that hosts the clicked view. findFragment throws when there is
            // none, and runCatching turns that into null so the stored fragment is used.
            val hostFragment = view?.let { runCatching { FragmentManager.findFragment<DialogFragment>(it) }.getOrNull() }
            (hostFragment ?: dialogFragment)?.dismiss()
        } catch (e: Exception) {
            // Dismiss failures are logged
            Log.w("ExampleGDPRDialog", "dismiss failed", e)
        }
    }
}
