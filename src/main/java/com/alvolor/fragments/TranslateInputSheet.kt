/*
 * Bottom sheet that shows the recognized text and forwards it to the translate screen. newInstance
 * stores the text in the arguments, onCreate reads it back, and onViewCreated puts it into the
 * field. When the button is tapped, the sheet copies the field's current contents into the
 * activity's inputText, navigates to the translate destination and then dismisses itself.
 */
package com.alvolor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.resources3.ResourceIds
import resources.R.style as StyleResources
import app.translate.ResultFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alvolor.TranslateActivity

class TranslateInputSheet : BottomSheetDialogFragment() {

    private var text : String? = null
    private lateinit var binding: ResultFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Without arguments the text stays null.
            text = it.getString("translatable_text")
        }
        setStyle(STYLE_NORMAL,StyleResources.ResultBottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ResultFragmentBinding.inflate(inflater,container,false)
        return  binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.layImgTxt.visibility = View.VISIBLE
        binding.translateText.text = text

        binding.btnTranslate.setOnClickListener {
            // Reads the field at tap time, not the original argument, so whatever the field holds
            // at that moment is submitted.
            val inText = binding.translateText.text.toString()
            submitText(inText)
        }
    }

    private fun submitText(inputText : String) {

        // Returns when the sheet has no activity; an activity of another type would make the cast
        // throw.
        val act = activity as TranslateActivity?
            ?: return

        act.inputText = inputText

        val controller = findNavController()
        // With no current destination it returns without navigating or dismissing.
        controller.currentDestination ?: return
        controller.navigate(ResourceIds.translateFragment)
        dismiss()
    }

    companion object {
        /**
         * Uses the same key that onCreate reads, and because the text lives in the arguments it is
         * kept when the fragment is recreated.
         */
        fun newInstance(translatableText: String): TranslateInputSheet {
            return TranslateInputSheet().apply {
                arguments = Bundle().apply {
                    putString("translatable_text",translatableText)
                }
            }
        }
    }
}
