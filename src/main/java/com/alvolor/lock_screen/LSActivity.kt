/*
 * Shows a word pager over the device lock screen and lets the user toggle a word's favorite state.
 * onCreate gets the LockScreenViewModel, lets the window appear over the lock screen and wake the
 * display, sets up the pager layout, and passes each list from the view model's screens LiveData
 * into a WordPagerAdapter. The adapter's callback calls updateFav, which reads the word's stored
 * state through the view model's repository DAO and gives a new history record to the view model
 * to save.
 */
package com.alvolor.lock_screen

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.history.TranslateHistory
import app.words.Word
import app.resources3.LayoutIds
import app.translate.ClockPagerBase
import app.words.WordPagerAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.LockScreenViewModel

class LSActivity : AppCompatActivity() {
    private lateinit var binding: ClockPagerBase
    private lateinit var vm: LockScreenViewModel

    companion object {
        /**
         * Callers may not be activities, so FLAG_ACTIVITY_NEW_TASK is set to let startActivity
         * launch from any context.
         */
        fun start(context: Context) {
            val intent = Intent(context, LSActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vm = ViewModelProvider(this).get(LockScreenViewModel::class.java)

        // From API 27 these activity methods are used; the else branch covers earlier releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else
            // Older devices need window flags to show over the lock screen
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )

        binding = DataBindingUtil.setContentView(this, LayoutIds.tr_activity_ls)

        val adapter = WordPagerAdapter(this) { updateFav(it) }

        vm.screens.observe(this) { adapter.setWords(it!!) }

        binding.mPager.adapter = adapter
    }

    private fun updateFav(word: Word) {
        // The DAO reads run on the IO dispatcher in a scope not bound to the activity, so activity
        // destruction does not cancel the save.
        CoroutineScope(Dispatchers.IO).launch {
            val isFav = vm.translateRepo.dao.isFavorite(word.sourceText)
            val iterationCount =
                vm.translateRepo.dao.countTranslations(word.sourceText, word.targetText)
            // The record's favorite argument is the negation of the stored state, which turns a
            // click into a toggle.
            val history =
                TranslateHistory(word.sourceText, word.targetText, !isFav, iterationCount)
            vm.saveHistory(history)
        }
    }
}
