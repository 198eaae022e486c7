/*
 * Bottom sheet that lets the reader pick a font family and a text size. It reads the current
 * values from the activity-scoped BookViewModel through two LiveData observers and shows them in a
 * style list and a seek bar. It writes both values back to the same view model when the sheet is
 * dismissed.
 */
package com.talritra.ui.dialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.adapters.EditTextStyleAdapter
import app.binding2.FontStylesDialogBinding
import com.landelor.languagelearning.app2022.R.style as Styles
import ui.book.BookViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TextEditDialog : BottomSheetDialogFragment() {

    private var _binding: FontStylesDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the values read and written here are shared with other fragments
     * of the activity that obtain BookViewModel the same way.
     */
    private val viewModel: BookViewModel by activityViewModels()

    private val styles: EditTextStyleAdapter by lazy { EditTextStyleAdapter() }

    override fun getTheme(): Int {
        return Styles.BrBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FontStylesDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // Applies the chosen font and size when the sheet is closed.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Family and size are read together so the view model gets a single update carrying both.
        val font = styles.getSelectedStyle()
        val fontSize = binding.sbSize.progress

        viewModel.updateFontSettings(fontSize, font.font)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvFontStyles.adapter = styles

        // SeekBar.setMin exists only from API 26; on older devices the bar keeps its minimum of 0,
        // so sizes below 16 can be chosen there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.sbSize.min = 16
        }

        viewModel.fontFamilyLive.observe(viewLifecycleOwner) {
            styles.selectFont(it)
            // Runs after selectFont so the list scrolls to the adapter's selectedPosition, making
            // the stored family visible.
            binding.rvFontStyles.scrollToPosition(styles.selectedPosition)
        }

        viewModel.fontSizeLive.observe(viewLifecycleOwner) {
            binding.sbSize.progress = it
        }
    }
}
