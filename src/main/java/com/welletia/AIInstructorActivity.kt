/*
 * Shows a navigation-graph screen that runs from an optional InstructorConfig passed in the
 * launching intent. start() puts the config under the "configure" extra, and onCreate reads it
 * back from the same key. onCreate then inflates the layout, ties back handling to the nav host's
 * controller and hands the bottom and top views to the config. postRunnable and postAction send
 * work through the config when one is present. Without a config, runnables run at once on the
 * caller's thread and actions are dropped.
 */
package com.welletia

import com.welletia.action.InstructorAction
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.welletia.databinding.ActivityInstructorBinding

class AIInstructorActivity : AppCompatActivity() {
    private lateinit var binding: ActivityInstructorBinding
    /**
     * Null when the activity is started without the extra or when the extra is not an
     * InstructorConfig, so every use below is null-safe.
     */
    private var configure: InstructorConfig? = null
    companion object {
        /**
         * A null context makes this a no-op. The "configure" key must match the one read in
         * onCreate.
         */
        fun start(context: Context?, configure: InstructorConfig?){
           context?.let {
               val intent = Intent(it, AIInstructorActivity::class.java)
               intent.putExtra("configure", configure)
               it.startActivity(intent)
           }
        }
    }

    /**
     * With a config, the runnable is handed to its dispatch. Without one, it runs synchronously
     * before this method returns.
     */
    fun postRunnable(runnable: Runnable){
        configure?.let {
            it.dispatch(runnable)
        } ?: run {
            runnable.run()
        }
    }

    /**
     * Does nothing when there is no config.
     */
    fun postAction(runnable: InstructorAction) {
        configure?.show(this, runnable)
    }

    @SuppressLint("InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33 (TIRAMISU) the typed overload is used. Older versions use the untyped call
        // with a safe cast, so an extra of the wrong type yields null rather than throwing.
        configure = intent?.let {
            if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializableExtra("configure", InstructorConfig::class.java)
             else it.getSerializableExtra("configure") as? InstructorConfig
        }
        binding = DataBindingUtil.setContentView(this, LayoutIds.ai_activity_instructor)

        // Must come after setContentView so the nav host fragment exists. The hard cast throws if
        // om_nav_host is not a NavHostFragment.
        val navController =(supportFragmentManager.findFragmentById(R.id.om_nav_host) as NavHostFragment).navController
        onBackPressedDispatcher.addCallback(BackPressCallback(navController, this))

        // Needs binding, so this follows setContentView.
        configure?.attachBottom(this, binding.bottom)
        configure?.attachTop(this, binding.top)
    }

    /**
     * Enabled from construction, so it takes over back presses for the whole life of the activity.
     */
    class BackPressCallback(private val navController: NavController, private val activity: AIInstructorActivity) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // On AIWhatsappFragment, back closes the activity. Anywhere else it goes up one level
            // in the graph. A null current destination fails the comparison and also goes up.
            if(navController.currentDestination?.id == R.id.AIWhatsappFragment){
               activity.finish()
            } else {
                navController.navigateUp()
            }
        }
    }
}
