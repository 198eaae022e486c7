/*
 * Bottom sheet that shows a passage and its translation. The passage, title and author arrive as
 * navigation arguments. The passage is displayed right away, and all three are passed to
 * BookViewModel to start the translation. A coroutine then follows the view model's
 * translationState flow: on success it shows the result and hides the loading animation, and for
 * any other state it shows a status through event.index and keeps the animation visible.
 */
package com.talritra.ui.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import args.TranslationArgs
import app.binding2.TranslationDialogBinding
import com.landelor.languagelearning.app2022.R.style as Styles
import ui.book.BookViewModel
import ui.book.BookViewModel.TranslationState.TranslateSuccess
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collectLatest

class TranslationDialog : BottomSheetDialogFragment() {

    private var _binding: TranslationDialogBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to this dialog rather than the activity, so it is a separate BookViewModel instance
     * from one obtained with activityViewModels.
     */
    private val viewModel: BookViewModel by viewModels()
    private val args: TranslationArgs by navArgs()

    override fun getTheme(): Int {
        return Styles.BrBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TranslationDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets long translations scroll inside the output TextView.
        binding.txtOutput.movementMethod = ScrollingMovementMethod()

        binding.txtInput.text = args.input

        viewModel.startTranslation(args.input, args.title, args.author)

        // launchWhenStarted suspends collection while the fragment is below STARTED, and
        // collectLatest cancels handling of a state as soon as a newer one arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.translationState.collectLatest { event ->
                val isSuccess = event is TranslateSuccess

                if (event is TranslateSuccess) {
                    binding.txtOutput.text = event.result
                }
                else {
                    // Every state other than TranslateSuccess is shown through event.index instead
                    // of a result text.
                    binding.txtOutput.setText(event.index)
                }

                // The animation is hidden only while the latest state is a success; a later
                // non-success state shows it again.
                binding.loadingAnim.visibility = if (isSuccess) View.GONE else View.VISIBLE
            }
        }
    }
}
