/*
 * Shows a summary for one unit. Both view model queries take the level's mode and the unit's
 * category from navigation arguments. Two LiveData streams, tied to the view's lifecycle, fill the
 * app bar labels, progress bar, count text and word list. Title texts are set again on each
 * resume, the action button moves on with the same unit, and tapping the title swaps its arrow
 * before toggling the expandable section.
 */
package com.landelor.languagelearning.app2022.ui.brief

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.question.ui.WordsAdapter2
import app.binding.QuizFragmentBinding
import com.landelor.languagelearning.app2022.R
import base.BaseBindingFragment
import com.landelor.languagelearning.app2022.ui.brief.BriefFragmentArgs
import app.bindingadapters.formatTime

class BriefFragment : BaseBindingFragment<QuizFragmentBinding>(R.layout.fragment_brief) {
    /**
     * Read lazily from the fragment's arguments on first access.
     */
    private val navArgs by navArgs<BriefFragmentArgs>()
    /**
     * Scoped to this fragment, so it outlives configuration changes while the fragment stays.
     */
    private val briefViewModel: BriefViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        binding.summaryBox.titleText.setText(navArgs.unit.title)
        binding.summaryBox.subtitleText.setText(R.string.brief_summary)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        briefViewModel.briefSummary(navArgs.level.mode, navArgs.unit.category).observe(viewLifecycleOwner){
            // Null summaries are ignored, so the labels keep whatever they last showed.
            if (it==null)
                return@observe
            binding.appBar.firstLabel.setText(it.timeSpentInQuiz.formatTime())
            binding.appBar.secondLabel.setText(it.completedLevel)
            binding.progressBar.progress = it.level.toFloat()
            binding.countText.setText(it.completedLevel)
        }

        // Created once per view and filled later by the words observer below.
        val wordsAdapter = WordsAdapter2()
        binding.wordsList.adapter = wordsAdapter

        briefViewModel.words(navArgs.level.mode, navArgs.unit.category).observe(viewLifecycleOwner){
            // The third label shows the word count, so an empty list shows "0".
            binding.appBar.thirdLabel.setText(it.size.toString())
            wordsAdapter.setWords(it)
        }

        binding.actionButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(clickedView: View?) {
                // Passes the same unit on to the subcategory destination.
                navigate(R.id.briefFragment, BriefFragmentDirections.actionBriefFragmentToNavSubcategory(navArgs.unit))
            }
        })

        // Swap the arrow icon, then expand or collapse the section
        binding.titleText.setOnClickListener {
            // The state is read before toggle(), so an open section gets the collapsed arrow it is
            // about to show.
            if (binding.expandLayout.isExpanded) {
                binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.arrow_collapsed,
                    0
                )
            } else {
                binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.arrow_expanded,
                    0
                )
            }
            binding.expandLayout.toggle()
        }
    }
}
