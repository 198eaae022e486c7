/*
 * Runs a paged quiz for one unit and level. Quiz items load from the view model into an adapter on
 * a pager that only moves by code. The adapter's result callback enables the next button, plays a
 * correct or wrong sound when sound is on, and shows the message. The next and skip buttons
 * advance pages; after the last page an interstitial is shown before moving to the brief screen.
 * Time spent is saved when the view is destroyed.
 */
package com.landelor.languagelearning.app2022.ui.quiz

import app.question.ui.QuizAdapter
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.binding.ResultPagerBinding
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.model.tables.BriefSummary
import base.BaseBindingFragment
import app.bindingadapters.setButtonState
import dravirix.DraviRixManager

class QuizFragment : BaseBindingFragment<ResultPagerBinding>(R.layout.fragment_quiz), QuizAdapter.ResultListener,
    View.OnClickListener {

    private val quizViewModel: QuizViewModel by viewModels()
    private val mArgs: QuizFragmentArgs by navArgs()

    private lateinit var adapter: QuizAdapter
    /**
     * Mirrors the view model's soundEnabled value; null counts as off.
     */
    private var mSoundEnabled = false

    private fun navigateToBrief() {
        navigate(R.id.quizFragment, QuizFragmentDirections.actionQuizFragmentToBriefFragment(mArgs.unit, mArgs.level))
    }

    override fun onResult(msg: String) {
        binding.btnNext.setButtonState(1f, R.drawable.btn_next_quiz)
        activity?.let { act ->
            val resId = if (msg == getString(R.string.good_job))
                DraviRixManager.requestPermission(act, null).let { R.raw.correct }
            else R.raw.wrong
            try {
                val mp = MediaPlayer.create(activity, resId)
                // A player is created even when sound is off; it is released at once then, or after playback.
                mp.setOnCompletionListener { it.release() }
                if (mSoundEnabled) mp.start() else mp.release()
            } catch (e: Exception) { e.printStackTrace() }
        }
        binding.textResult.apply { visibility = View.VISIBLE; text = msg }
    }

    override fun onClick(v: View?) {
        // The last index is size - 1, so with 5 quizzes a press on item 4 leaves the quiz; with no
        // quizzes size - 1 is -1 and any press leaves.
        if (binding.pager.currentItem >= adapter.quizzes.size - 1) {
            mainActivity?.let { it.showInterstitial({ navigateToBrief() }, null, false) }
        } else {
            binding.pager.apply { currentItem += 1; currentItem = currentItem }
            binding.textResult.visibility = View.INVISIBLE
            // Dims the button until onResult restores full alpha after the next answer.
            binding.btnNext.setButtonState(0.5f, R.drawable.btn_get_quiz_passive)
        }
    }

    /**
     * Set when the fragment object is built, so duration counts from then until the view is
     * destroyed.
     */
    private val startTime = System.currentTimeMillis()

    override fun onDestroyView() {
        val duration = System.currentTimeMillis() - startTime
        // The same duration feeds both the summary stat and the daily studied time.
        quizViewModel.saveStat(BriefSummary(mArgs.unit.category, mArgs.level.level, mArgs.level.mode, duration))
        quizViewModel.updateDailyStudiedTimes(duration)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = QuizAdapter(this)
        binding.pager.adapter = adapter


        // Each emission replaces the adapter data and resets the progress maximum to the quiz
        // count.
        quizViewModel.getQuiz(mArgs.level.mode, mArgs.unit.category).observe(viewLifecycleOwner) {
            adapter.updateData(it)
            binding.appBar.txtProcessMax.text = it.size.toString()
            binding.appBar.progress.max = it.size.toFloat()

        }

        binding.appBar.apply {
            txtLevelByText.setText(mArgs.unit.quizTitle)
            txtLevel.text = mArgs.level.level.toString()
            txtTitle.setText(mArgs.level.title)
        }
        // Swiping is off, so pages change only through onClick.
        binding.pager.isUserInputEnabled = false
        binding.btnNext.setOnClickListener(this)
        binding.btnSkip.setOnClickListener(this)
        binding.pager.apply {

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.textInstruction.text =
                        this@QuizFragment.adapter.quizzes[position].instructionMap[quizViewModel.sourceCountry.lng]
                    // The shown position is one-based: page 0 displays 1.
                    binding.appBar.txtProcessCurrent.text = "${position + 1}"
                    binding.appBar.progress.progress = (position + 1).toFloat()
                }
            })
        }

        quizViewModel.soundEnabled.observe(viewLifecycleOwner) { mSoundEnabled = it == true }
    }
}
