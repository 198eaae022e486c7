/*
 * Shows a lightweight translate popup for text handed in from outside, either text selected in
 * another app through ACTION_PROCESS_TEXT or a txt_copied string extra. onCreate fills the input
 * field and asks the ITranslator to translate it. The translator reports back through the Listener
 * callbacks, which update the output view and switch the progress indicator back. A non-empty
 * translation is stored as a TranslateHistory entry in TranslateRepo, and tapping the output reads
 * it aloud through Speaker.
 */
package com.alvolor.copy_popup

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import analytics.Analytics
import app.instance.AppContext
import app.translate.TranslateActivityBase
import com.alvolor.repo.TranslateRepo
import com.raltevo.ITranslator
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.history.TranslateHistory
import app.resources3.LayoutIds
import spinners.SpinnerHelper
import app.speech.Speaker

class CopyActivity : Activity(), ITranslator.Listener {
    private lateinit var binding: TranslateActivityBase
    private lateinit var repo: TranslateRepo
    private var translator: ITranslator? = null

    private fun toggleSpeaking(activity: CopyActivity, view: View) {
        Speaker.speak(activity, activity.binding.txtOutput.text.toString())
    }

    /**
     * Null or empty text starts nothing; otherwise the request is handed to the translator and the
     * progress view is shown until a callback arrives.
     */
    private fun translateIfNeeded(text: String?) {
        text?.let {
            if (text.isNotEmpty()) {
                translator?.prepareTranslation(text)
                setBusy(false)
            }
        }
    }

    /**
     * busy false shows progressTranslate and hides imageView, and true does the reverse;
     * onTranslated, onPrepareFailed and onError call it with true, while onPrepared and
     * onPrepareCanceled leave the views unchanged.
     */
    private fun setBusy(busy: Boolean) {

        binding.progressTranslate.visibility = if (busy) View.GONE else View.VISIBLE
        binding.imageView.visibility = if (busy) View.VISIBLE else View.GONE
    }

    /**
     * Relaunches the app through the package's launch intent and closes this popup.
     */
    fun restartApp() {
        val pm = packageManager
        val i = pm.getLaunchIntentForPackage(packageName)
        startActivity(i)
        finish()
    }

    fun translateInput() {
        translateIfNeeded(binding.edtInput.text.toString())
    }

    override fun onPrepared() {
    }

    /**
     * Empty results still replace the output text but are not saved to history.
     */
    override fun onTranslated(result: String) {
        setBusy(true)
        binding.txtOutput.text = result
        if (result.isNotEmpty()) {
            // The prompt is read from the input field when the callback runs, so edits made while
            // waiting are what end up in history.
            val prompt = binding.edtInput.text.toString()
            repo.insert(
                TranslateHistory(
                    prompt,
                    result,
                    false
                )
            )
        }
    }

    override fun onPrepareCanceled() {
    }

    override fun onPrepareFailed() {
        setBusy(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView<ViewDataBinding>(this, LayoutIds.tr_activity_copy) as TranslateActivityBase
        repo = TranslateRepo(application)
        binding.setActivity(this)
        SpinnerHelper.setup(
            binding.pickerSpinner.inputSpinner,
            binding.pickerSpinner.outputSpinner,
            binding.pickerSpinner.swapLng
        )

        var txtCopied: String? = null
        // Selected text is read only on API 23 and up; every other launch falls back to the
        // txt_copied extra.
        if (intent?.action != null && intent.action == Intent.ACTION_PROCESS_TEXT && Build.VERSION.SDK_INT >= 23) {
            txtCopied = intent?.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT)?.toString()
        } else {
            val intent = intent
            txtCopied = intent.getStringExtra("txt_copied")
        }
        // Created before translateIfNeeded runs below, since that request is sent through this
        // instance.
        translator = ITranslator.instance(this, this)
        binding.edtInput.setText(txtCopied.toString())

        binding.txtOutput.setOnClickListener {
            toggleSpeaking(this, it)
        }

        translateIfNeeded(txtCopied)
    }

    override fun onStart() {
        super.onStart()
        // Makes the window background transparent each time the activity starts.
        window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
    }

    override fun onError(errorMessage: String?) {
        setBusy(true)
        // Only non-null messages are logged, as an event named tf_ followed by the message, so
        // timeout becomes tf_timeout.
        errorMessage?.let { Analytics.getInstance(AppContext.instance).logEvent("tf_$errorMessage", null) }
    }

    companion object {
    }


}
