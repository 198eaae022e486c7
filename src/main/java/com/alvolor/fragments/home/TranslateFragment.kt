/*
 * Translates text that is typed, passed in by the host activity, or spoken, shows the result, and
 * keeps a history list below it. Input goes from the edit field into startTranslation, which asks
 * the ITranslator for a translation and stores the returned task. The translator answers through
 * onTranslated, onError or onPrepareFailed, and each of these hides the loading view and clears
 * that task. A non-null task is how translate2 detects that a request is already running. The view
 * model supplies the detected language, the spinner index and the history as LiveData tied to the
 * view lifecycle, and it receives history adds, removals and toggles. Several methods cast the
 * host to TranslateActivity, so the fragment must be hosted by one.
 */
package com.alvolor.fragments.home

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.google.android.gms.tasks.Task
import com.alvolor.TranslateActivity
import com.alvolor.TranslateConfig
import com.alvolor.lock_screen.model.TranslateFeatures
import com.raltevo.ITranslator

import analytics.Analytics
import app.instance.AppContext
import app.translate.TranslateFragmentBinding
import dialogs.OptionsDialog
import app.permissions.AnimationUtils2
import app.permissions.ClipboardUtils
import helpers.KeyboardUtils
import history.HistoryAdapter
import app.history.TranslateHistory
import app.overlay.OverlayPermissionDialog
import resources.R
import app.speech.Speaker
import spinners.SpinnerHelper
import translation.TranslateViewModel
import utils.ActivityUtils

/**
 * Acts as its own text watcher and translator listener, so edit-field changes and translation
 * results both arrive as callbacks on this instance.
 */
class TranslateFragment : Fragment(), TextWatcher, ITranslator.Listener {
    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TranslateFragmentBinding
    lateinit var translateViewModel: TranslateViewModel

    private var speechRecognizer: Speaker? = null
    /**
     * Mirrors the view model's selected index and falls back to 0 when it emits null.
     * restoreSpinnerSelection applies it to the input spinner.
     */
    private var selectedPosition = 0

    private var translator: ITranslator? = null
    /**
     * Set only by translate2 and cleared by the startTranslation call that follows. displayOne
     * therefore runs for explicit requests but not for voice input or text passed in by the
     * activity.
     */
    private var translateRequested = false

    private var popupWindow: PopupWindow? = null

    /**
     * Non-null while a translation is pending. onTranslated, onError and onPrepareFailed reset it
     * to null.
     */
    private var translationTask: Task<Void?>? = null
    /**
     * Created with the fragment rather than the view, so the same adapter is reattached when the
     * view is recreated.
     */
    private val historyAdapter = HistoryAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,

    ): View {
        // Using this fragment as the owner scopes the view model to the fragment's lifetime.
        translateViewModel = ViewModelProvider(this).get(
            TranslateViewModel::class.java
        )
        binding = TranslateFragmentBinding.inflate(inflater, container, false)

        binding.setFragment(this)
        speechRecognizer = Speaker(activity)

        setHasOptionsMenu(true)
        // If the fragment has no activity here, translator stays null, and later
        // prepareTranslation calls do nothing and leave translationTask null.
        val activity = activity
        if (activity != null) {
            translator = ITranslator.instance(activity, this)
        }

        return binding.getRoot()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the spinner and card animations replay each time the screen
        // becomes visible.
        configureViewGroups()
    }

    private fun configureViewGroups() {
        AnimationUtils2.shake(
            binding.pickerSpinner.inputSpinner,
            binding.pickerSpinner.outputSpinner)

        AnimationUtils2.zoomIn(binding.pickerSpinner.swapLng, binding.cardTranslate)
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SpinnerHelper.setup(
            binding.pickerSpinner.inputSpinner,
            binding.pickerSpinner.outputSpinner,
            binding.pickerSpinner.swapLng
        )

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // callbacks never touch a stale binding.
        translateViewModel.getDetectedLanguage().observe(
            viewLifecycleOwner
        ) { binding.edtInput.setHelperText(it) }

        translateViewModel.getSelectedIndex().observe(
            viewLifecycleOwner
        ) { selectedPosition = it ?: 0 }

        translateViewModel.getTranslationHistory().observe(
            viewLifecycleOwner
        ) { items: List<TranslateHistory> ->
            historyAdapter.submitItems(items)
        }

        binding.edtInput.addTextChangedListener(this)

        (activity as TranslateActivity).attachViews(binding.bottom, binding.top)
        (activity as TranslateActivity).inputText
            ?.let {
                // setText fires afterTextChanged before the translation starts, which hides the
                // history for non-empty text.
                binding.edtInput.setText(it)
                startTranslation(binding.edtInput.getText().toString())
            }

        (activity as TranslateActivity).features
            ?.let { if (it == TranslateFeatures.VOICE) setupVoiceInput() }

        binding.outputText.setMovementMethod(ScrollingMovementMethod())

        // setupPopupMenu must run before btnMore can be clicked, because showPopupMenu only shows
        // an existing popupWindow. Without an activity the popup is never built and the click does
        // nothing.
        setupHistoryList()
        setOutputSelected()
        setupPopupMenu()

        binding.btnMore.setOnClickListener { showPopupMenu(it) }
        binding.btnFav.setOnClickListener { onFavoriteClick(it) }
    }

    fun setupHistoryList() {
        binding.rvHistory.adapter = historyAdapter
        // Refreshes the list at once so items already submitted before the adapter was attached
        // are drawn.
        historyAdapter.notifyDataSetChanged()
        historyAdapter.setListener(object : HistoryAdapter.HistoryItemListener {
            override fun onDelete(history: TranslateHistory) {
                translateViewModel.removeHistory(history)
            }

            override fun onFavorite(history: TranslateHistory) {
                translateViewModel.toggleHistoryItem(history)
            }

            override fun onSpeak(history: TranslateHistory) {
                Speaker.speak(activity, history.targetText)
            }
        })
    }

    fun setupVoiceInput() {
        // Resets the recognizer before listening. Each recognized phrase replaces the input text
        // and starts a new translation.
        speechRecognizer?.reset()
        speechRecognizer?.startListening(object : Speaker.OutputListener {
            override fun onOutput(string: String) {
                binding.edtInput.setText(string)
                startTranslation(binding.edtInput.getText().toString())
            }
        })
    }

    override fun afterTextChanged(editable: Editable?) {
        // Skips callbacks that arrive while the fragment is detached or being removed.
        if (activity == null || isRemoving) {
            return
        }

        val inputText = editable.toString()
        // Language detection runs on every fifth character
        if (inputText.length % 5 == 0) {
            // Length 0 also passes this test, so clearing the field sends an empty string to
            // detectLanguage. Lengths 1 to 4 do not, and 5 and 10 do.
            translateViewModel.detectLanguage(inputText)
        }
        // Empty input hides the output and shows the history. Any text hides the history but
        // leaves the output area as it was.
        if (inputText.length == 0) {
            binding.outputLay.setVisibility(View.GONE)

            binding.rvHistory.setVisibility(View.VISIBLE)
        } else
            binding.rvHistory.setVisibility(View.GONE)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    private fun setOutputSelected() {
        if (activity != null && !isRemoving)
            binding.txtTitle.isSelected = true
    }

    private fun onFavoriteClick(view: View) {
        val activity = activity
        if (activity != null) {
            if (binding.outputText.getText().toString().isNotEmpty()) {
                // Treats the first adapter item as the entry for the shown output. The icon is
                // picked from its favorite flag as read before toggleHistoryItem runs.
                val translateHistory = historyAdapter.items[0]
                val newStatus = translateHistory.isFavorite
                val drawableRes =
                    if (newStatus) R.drawable.tr_ic_remove_from_fav else R.drawable.tr_ic_add_fav
                binding.btnFav.setImageResource(drawableRes)
                translateViewModel.toggleHistoryItem(translateHistory)
            } else Toast.makeText(
                activity,
                getString(R.string.tr_not_fav_yet),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun onListClick(view: View) {
        // Shows the overlay permission dialog with force set, then closes the popup.
        OverlayPermissionDialog().show(activity, force = true)

        popupWindow?.dismiss()
    }

    override fun onError(error: String?) {
        binding.outputLay.setVisibility(View.GONE)
        binding.layLoading.setVisibility(View.GONE)
        translationTask = null

        if (error != null) {
            // The error text becomes part of the event name; for example, an error of timeout logs
            // tf_timeout.
            val baseEvent = "tf_$error"

            Analytics.getInstance(AppContext.instance)
                .logEvent(baseEvent, null)
        }
    }

    private fun onCopyClick(
        activity: FragmentActivity,
        view: View,
    ) {
        // Opens the language picker through TranslateConfig and then closes the popup.
        TranslateConfig.showLanguagePicker(activity, true)

        popupWindow?.dismiss()
    }

    private fun startTranslation(inputText: String) {
        val activity = activity
        if (activity != null) {
            if (activity.isDestroyed()) return

            setActivityBusy()

            binding.layLoading.setVisibility(View.VISIBLE)

            // The returned task marks a request as running until a callback clears it. If
            // translator is null, the task is null and translate2 accepts a new request at once.
            translationTask = translator?.prepareTranslation(inputText)

            // Only requests made through translate2 reach displayOne on the activity config. The
            // flag is cleared whatever config holds.
            if (translateRequested) {
                val config = (activity as TranslateActivity).config
                if (config != null) {
                    config.displayOne()
                }
            }

            translateRequested = false
        }

        // Runs even when there is no activity, so the keyboard is hidden on every call.
        KeyboardUtils.hide(this.activity)
    }

    private fun setupPopupMenu() {
        val activity = activity
        if (activity != null) {
            val customView = layoutInflater.inflate(R.layout.tr_popup_item, null)
            val favItem = customView.findViewById<TextView>(R.id.btnFav)
            val listItem = customView.findViewById<TextView>(R.id.btnLs)
            val copyItem = customView.findViewById<TextView>(R.id.btnCopy)

            listItem.setOnClickListener { view -> onListClick(view) }
            favItem.setOnClickListener { view -> onFavClick(view) }
            copyItem.setOnClickListener { view -> onCopyClick(activity, view) }

            // Because the popup is focusable, touches outside it dismiss it.
            popupWindow = PopupWindow(
                customView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
        }
    }

    private fun showPopupMenu(view: View) {
        // The negative x offset, in pixels, shifts the popup 250 pixels left of the anchor's left
        // edge.
        popupWindow?.showAsDropDown(view, -250, 0)
    }

    private fun onFavClick(view: View) {
        showOptionsDialog()
    }

    /**
     * Defaults to the camera action, which is the only action goToCamera uses.
     */
    private fun navigate(actionId: Int = R.id.action_translateFragment_to_cameraFragment) {
        findNavController()
            .navigate(actionId)
    }

    private fun setActivityBusy() {
        val activity = activity
        if (activity != null) {
            if (activity.isDestroyed()) return

            val translateActivity = activity as TranslateActivity
            // Marks on the host activity that the user has done something on this screen.
            translateActivity.anythingDone = true
        }
    }

    fun onCopyTextClick() {
        val activity = activity
        if (activity != null) {
            if (activity.isDestroyed()) return
            ClipboardUtils.copyText(activity, binding.outputText.getText().toString())
        }
    }

    fun translate2() {
        // TextUtils.isEmpty treats both null and an empty string as empty.
        if (TextUtils.isEmpty(binding.edtInput.getText())) {
            Toast.makeText(activity, R.string.tr_can_not_translate, Toast.LENGTH_SHORT).show()
            return
        }
        // Allows one translation at a time. While a task is pending, further taps only show a
        // toast.
        if (translationTask == null) {
            translateRequested = true
            startTranslation(binding.edtInput.getText().toString())
        } else
            Toast.makeText(activity, R.string.tr_translation_progress, Toast.LENGTH_SHORT).show()
    }

    fun restoreSpinnerSelection() {
        if (activity != null) {
            binding.pickerSpinner.inputSpinner.setSelection(selectedPosition)
        }
    }

    override fun onTranslated(result: String) {
        // Drops results that arrive after the fragment or activity has gone, since the binding may
        // refer to a destroyed view.
        if (!ActivityUtils.isFragmentAlive(this) || !ActivityUtils.isActivityAlive(
                activity
            )
        )
            return

        binding.outputText.setText(result)
        // Only a non-empty result is stored in the history and revealed. An empty result shows a
        // toast and leaves the output hidden.
        if (result.isNotEmpty()) {
            // Save item to store
            translateViewModel.addHistory(
                TranslateHistory(
                    binding.edtInput.getText()
                        .toString(), result, false
                )
            )

            binding.btnFav.setImageResource(R.drawable.tr_ic_remove_from_fav)
            binding.outputLay.setVisibility(View.VISIBLE)

            AnimationUtils2.bounceIn(binding.outputLay)
        } else Toast.makeText(activity, getString(R.string.tr_can_not_translate), Toast.LENGTH_SHORT).show()

        // Runs for both empty and non-empty results, so the loading view hides and new requests
        // are allowed again.
        binding.layLoading.setVisibility(View.GONE)
        translationTask = null
    }

    /**
     * Does nothing, so the loading view and translationTask stay as they were.
     */
    override fun onPrepareCanceled() {
    }

    override fun onPrepared() {
    }

    override fun onPrepareFailed() {
        binding.layLoading.setVisibility(View.GONE)
        translationTask = null
    }

    fun copySource() {
        activity?.let { ClipboardUtils.copyText(it, binding.edtInput.getText().toString()) }
    }

    fun clearSource() {
        // Clearing the field fires afterTextChanged with length 0, which shows the history and
        // calls detectLanguage with an empty string.
        binding.edtInput.setText("")
    }

    fun speakSource() {
        Speaker.speak(activity, binding.edtInput.getText().toString())
    }

    fun inputFocus() {
        binding.edtInput.requestFocus()
    }

    fun goBack() {
        val activity = activity
        activity?.onBackPressed()
    }

    fun toggleTextExpansion() {
        if (binding.outputText.isExpanded()) {
            binding.outputText.collapse()
        } else {
            binding.outputText.expand()
        }
    }

    fun shareInputText() {
        // Speaks the output text through Speaker.
        Speaker.speak(activity, binding.outputText.getText().toString())
    }

    fun goToCamera() {
        navigate()
        // Marks the activity busy after navigating to the camera.
        setActivityBusy()
    }

    fun showOptionsDialog() {
        val optionsDialog = OptionsDialog()
        // requireActivity throws if the fragment is not attached.
        optionsDialog.show(requireActivity().getSupportFragmentManager(), optionsDialog.tag)
        popupWindow?.dismiss()
    }
}
