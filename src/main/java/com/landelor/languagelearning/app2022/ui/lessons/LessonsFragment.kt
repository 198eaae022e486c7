/*
 * Shows the lesson list and opens the study screen for a chosen level. The view model is reloaded
 * on every resume, and its live data refills the adapter. When the adapter reports a level click,
 * navigation is posted to the main thread and routed through the activity's menu interstitial. An
 * analytics event is logged for the lesson's category.
 */
package com.landelor.languagelearning.app2022.ui.lessons

import app.question.ui.LessonsAdapter
import analytics.Analytics
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.instance.AppContext
import base.BaseBindingFragment
import app.binding.LessonsBaseBinding
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.model.Lessons
import com.landelor.languagelearning.app2022.model.Level
import lessons.LessonsViewModel

class LessonsFragment : BaseBindingFragment<LessonsBaseBinding>(R.layout.fragment_lessons),
    LessonsAdapter.LessonClickListener {

    private val viewModel: LessonsViewModel by viewModels()
    private val adapter = LessonsAdapter(this)

    override fun onLevelSelected(lesson: Lessons, mode: Level) {
        // Posting to the main looper defers navigation until the current click handling has
        // returned.
        Handler(Looper.getMainLooper()).post { navigateToStudy(mode, lesson) }
    }

    private fun navigateToStudy(mode: Level, lesson: Lessons) {
        val directions = LessonsFragmentDirections.actionNavLessonsToStudyFragment(mode, lesson.unit)
        // Navigation happens only when the interstitial invokes this callback, and not at all when
        // mainActivity is null, though the analytics event below is still logged.
        mainActivity?.showMenuInterstitial({
            navigate(
                fromId = R.id.nav_lessons,
                directions = directions
            )
        })
        
        Analytics.from(AppContext.instance).logEvent(
            lesson.unit.category,
            bundleOf(
                "clicked_level" to mode.mode
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list when the user comes back from the study
        // screen.
        viewModel.loadLessons()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvLessons.adapter = adapter
        // Observing with viewLifecycleOwner stops adapter updates once the view is destroyed.
        viewModel.getLessonsLiveData().observe(viewLifecycleOwner) { string ->
            adapter.setLessons(string)
        }
    }
}
