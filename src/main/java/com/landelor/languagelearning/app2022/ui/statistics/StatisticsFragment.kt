/*
 * Fills the progress dashboard from two LiveData streams of a fragment-scoped view-model. The
 * lesson count drives a fraction label and one progress bar against a total built from the two
 * enum sizes. The stats snapshot drives the weekly chart, the days since first activity, the
 * active days, today's study minutes and today's learned words. Both observers are bound to
 * viewLifecycleOwner, so updates stop once the view is destroyed.
 */
package com.landelor.languagelearning.app2022.ui.statistics

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.ProgressDashboardBinding
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.model.Level
import com.landelor.languagelearning.app2022.model.Units
import base.BaseBindingFragment
import chart.week.WeekChartBinder.fillDataWithDesign
import chart.week.WeekChartBinder.styleChart
import java.util.concurrent.TimeUnit

class StatisticsFragment : BaseBindingFragment<ProgressDashboardBinding>(R.layout.fragment_statistics) {

    private val viewModel: StatisticsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The total is one lesson per unit and level pair, so 10 units and 3 levels give 30.
        val totalWordCount = Units.values().size * Level.values().size
        // A null count shows as 0, so with a total of 30 the label reads "0/30" and the bar is
        // empty.
        viewModel.lessonCompletedCount.observe(viewLifecycleOwner) {
            binding.labelTwo.text = "${it ?: 0}/$totalWordCount"
            binding.progressThree.progress = (it ?: 0).toFloat()
            binding.progressThree.progressMax = totalWordCount.toFloat()
        }
        viewModel.briefStats.observe(viewLifecycleOwner) { stats ->
            stats ?: return@observe
            binding.chart.also {
                // An empty weekly map throws from maxBy; the chart then falls back to a ceiling of 50
                try {
                    // The largest weekly value is passed as animationDuration, and a null map
                    // gives 50.
                    val maxY = (stats.weeklyLearnedWordsCount?.maxBy { entry -> entry.value }?.value ?: 50).toFloat()
                    it.styleChart(animationDuration = maxY)
                } catch (e: NoSuchElementException) {
                    e.printStackTrace()
                    it.styleChart(animationDuration = 50f)
                }
                it.fillDataWithDesign(stats.weeklyLearnedWordsCount)
            }

            // Elapsed days are truncated, so 36 hours shows "1".
            binding.labelFour.text = TimeUnit.MILLISECONDS.toDays(
                System.currentTimeMillis() - stats.firstActiveTime).toString()
            binding.titleText.text = stats.activeDaysPassed.toString()

            // Milliseconds are truncated to minutes, so 90,000 ms shows "1".
            binding.labelThree.text = TimeUnit.MILLISECONDS.toMinutes(
                stats.dailyStudiedTimes).toString()
            binding.progressOne.progress = TimeUnit
                .MILLISECONDS
                .toMinutes(stats.dailyStudiedTimes.toLong())
                .toFloat()

            binding.labelOne.text = stats.dailyLearnedWordsCount.toString()
            binding.progressTwo.progress = stats.dailyLearnedWordsCount.toFloat()
        }
    }

}
