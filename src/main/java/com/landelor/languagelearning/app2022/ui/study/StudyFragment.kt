/*
 * Shows a level's words as swipeable cards in a ViewPager2 and records study progress through
 * QuizModel. onViewCreated fills the app bar from the navigation arguments and observes the
 * level's words to size the progress bar and set up the quiz button. It then wires the pager and
 * the buttons. Each page change updates the counter and remembers the word in viewedWords.
 * Reaching the last page marks the level learned and completed, saves the viewed words and logs
 * analytics events. onDestroyView stores the time spent since the view was created.
 */
package com.landelor.languagelearning.app2022.ui.study

import app.question.ui.WordsAdapter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.QuizPagerBindingBase
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.activity.MainActivity
import com.landelor.languagelearning.app2022.model.tables.Words
import base.BaseBindingFragment
import app.data.QuizModel
import app.bindingadapters.animateClick
import app.bindingadapters.setButtonState

class StudyFragment : BaseBindingFragment<QuizPagerBindingBase>(R.layout.fragment_study),
    View.OnClickListener,WordsAdapter.WordClickListener {

    private val viewModel : QuizModel by viewModels()

    private val args: StudyFragmentArgs by navArgs()


    /**
     * Takes the pager's first child as its RecyclerView, finds the holder at the current page and
     * clicks its item view. If that page has no holder yet, nothing happens.
     */
    private fun flipCurrentCard() {
        val recyclerView = binding.mPager[0] as RecyclerView
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(binding.mPager.currentItem)
        if (viewHolder != null) {
            viewHolder.itemView?.performClick()
        }
    }

    /**
     * The fragment itself is passed as the WordClickListener, so card clicks arrive in
     * onWordClick.
     */
    private val pagerAdapter = WordsAdapter(this)

    private fun setupPager() {
        binding.mPager.adapter = pagerAdapter
        binding.mPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // position is zero-based, so the counter and progress bar show position + 1. For
            // example, the fifth page, at position 4, shows "5".
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.mAppBar.txtProcessCurrent.text = "${position + 1}"
                binding.mAppBar.progress.progress = (position + 1).toFloat()

                // txtProcessMax holds the word count as text, so this block runs when the last
                // page is selected. For example, position 9 of a 10-word list gives "10" == "10".
                // It runs again each time that page is selected anew.
                if ("${position + 1}" == binding.mAppBar.txtProcessMax.text) {
                    viewModel.updateLearnedFlag(args.level.mode,args.unit.category,true)
                    viewModel.updateCompletedLevel(args.unit.category,args.level.mode)
                    viewModel.saveLearnedWords(viewedWords)
                    mainActivity?.showMenuInterstitial({
                    })
                    Firebase.analytics.logEvent(args.unit.category, bundleOf("lesson_completed"
                            to args.level.mode))
                   Firebase.analytics.logEvent(args.unit.category+"_"+args.level.mode,null)
                }
                // The word is read from the adapter's list by the same position, and contains
                // skips duplicates, so each word is kept once however often its page is shown.
                val word = pagerAdapter.getWords()[position]
                if (!viewedWords.contains(word)) {
                    viewedWords.add(word)
                }
            }
        })
    }

    override fun onWordClick(w: Words?) {
        viewModel.updateWord(w!!)
    }

    /**
     * All four buttons share this listener, and the clicked view is animated before the id is
     * matched.
     */
    override fun onClick(v: View) {
        animateClick(v)
        when (v.id) {
            R.id.btnNext -> {
                // Moves the page, then applies the resulting position once more
                binding.mPager.currentItem = ++binding.mPager.currentItem
            }
            R.id.btnPrevious -> {
                binding.mPager.currentItem = --binding.mPager.currentItem
            }
            R.id.btnGetQuiz -> {
                val action = StudyFragmentDirections.actionStudyFragmentToQuizFragment(args.unit,args.level)
                navigate(R.id.studyFragment,action)
            }
            R.id.btnFlip -> {
                flipCurrentCard()
            }
        }
    }


    /**
     * Held on the fragment rather than the view, so its entries outlive a recreated view.
     */
    private val viewedWords = ArrayList<Words>()

    /**
     * Set when the view is created, so the logged duration spans from view creation to view
     * destruction.
     */
    private var startTime = System.currentTimeMillis()


    override fun onDestroyView() {
        // For example, a view created at 10000 ms and destroyed at 70000 ms gives 60000 ms, which
        // goes to both the summary and the last-updated call.
        val endTime = System.currentTimeMillis()
        val duration = endTime - startTime
        viewModel.insertBriefSummary(args.level.level,args.unit.category,args.level.mode, duration)
        viewModel.setLastUpdated(duration)
        super.onDestroyView()
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startTime = System.currentTimeMillis()
        binding.setQuiz(viewModel)
        binding.mAppBar.txtLevel.text = args.level.level.toString()
        binding.mAppBar.txtTitle.setText(args.level.title)
        binding.mAppBar.txtLevelByText.setText(args.unit.title)
        viewModel.unlockLevel(args.unit.category,args.level.mode)
        viewModel.getWordsByLevel(args.level.mode,args.unit.category).observe(viewLifecycleOwner){
            // A null or empty list leaves the app bar, button and pager as they were.
            if (!it.isNullOrEmpty()) {
                binding.mAppBar.txtProcessMax.text = it.size.toString()
                binding.mAppBar.progress.max = it.size.toFloat()
                // Only the first word decides the quiz button's state. Its userHasAlreadyStudied
                // entry for the current language must be exactly true. False or missing gives 0.5
                // alpha, the passive drawable, the passive text color and a disabled button.
                val alpha = if (it.first()!!.userHasAlreadyStudied[viewModel.getLanguage()] == true) 1.0f else 0.5f
                val res = if (alpha == 1f) R.drawable.btn_get_quiz_active else R.drawable.btn_get_quiz_passive
                val textColor = if (alpha == 1f) R.color.white else R.color.btn_get_quiz_text_color
                binding.mBtnGetQuiz.setButtonState(alpha,res)
                binding.mBtnGetQuiz.setTextColor(
                    ContextCompat.getColor(
                    view.context,
                    textColor))
                binding.mBtnGetQuiz.isEnabled = it.first()!!.userHasAlreadyStudied[viewModel.getLanguage()] == true
                // The adapter receives the list only after the count is shown, so onPageSelected's
                // comparison and index work on the same list.
                pagerAdapter.setWords(it as List<Words>)
            }
        }
        // setupPager must run after binding is ready; the page callback reads viewModel, args and
        // viewedWords on every change.
        setupPager()
        viewModel.insertStats(args.unit.category, args.level.mode)
        binding.mBtnNext.setOnClickListener(this)
        binding.mBtnPrevious.setOnClickListener(this)
        binding.mBtnGetQuiz.setOnClickListener(this)
        binding.mBtnFlip.setOnClickListener(this)
    }
}
