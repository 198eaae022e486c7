/*
 * Hosts the hangman screens in a navigation host and ties the toolbar to the nav controller, with
 * the home fragment as the only top-level destination. Callers launch it through start, which puts
 * a HangManConfigure into the intent. onCreate reads it back under the same key and, when it is
 * present, lets it fill the top and bottom banners.
 */
package com.drataro

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Consumer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import databinding.ActivityHangmanBinding
import hangman.DrawableIds
import app.hangman.HangManConfigure
import com.landelor.languagelearning.app2022.R
import hangman.StyleRes
import logging.LogLevel
import logging.LogManager

class HangManMainActivity : AppCompatActivity() {
    private lateinit var navController: NavController
    private lateinit var binding: ActivityHangmanBinding
    private var hangManConfigure: HangManConfigure? = null
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * On the home fragment the activity finishes, but navigateUp still runs afterwards. If it
     * cannot move up, the fallback listener returns false and the result of super is used.
     */
    override fun onSupportNavigateUp(): Boolean {
        navController.apply {
            if (currentDestination?.id == R.id.hangmanHomeFragment) {
                finish()
            }
            return navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LogManager.init runs with verbose level on every creation, recreation included, before
        // the layout is set.
        LogManager.init(application, LogLevel.VERBOSE)
        binding = ActivityHangmanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setTitleTextAppearance(this, StyleRes.HangManToolbarTextStyle)
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_content_hangman) as NavHostFragment
        navController = navHostFragment.findNavController()
        // Making the home fragment top-level hides the up arrow there. No drawer layout is used,
        // and the fallback listener always reports failure.
        appBarConfiguration = AppBarConfiguration.Builder(setOf(R.id.hangmanHomeFragment))
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener(AppBarConfiguration.OnNavigateUpListener {
                false
            })
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        // API 33 and above use the typed overload. Older versions cast with as?, so a missing or
        // wrongly typed extra gives null and both banner calls are skipped.
        val hangManConfigure: HangManConfigure? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.intent.getSerializableExtra(
                "HANGMAN_CONFIGURE_KEY", HangManConfigure::class.java
            )
        } else {
            @Suppress("DEPRECATION") this.intent.getSerializableExtra("HANGMAN_CONFIGURE_KEY") as? HangManConfigure
        }
        this.hangManConfigure = hangManConfigure
        hangManConfigure?.showTopBanner(this, binding.bannerTop)
        hangManConfigure?.showBottomBanner(this, binding.bannerBottom)
    }

    /**
     * Turns on the up arrow with a custom back icon and keeps the title shown. It does nothing if
     * no action bar is set.
     */
    fun setupToolbar() {
        supportActionBar?.apply {
            // Show back button
            setDisplayHomeAsUpEnabled(true)

            setDisplayShowTitleEnabled(true)
            val statusColor = DrawableIds.hangman_ic_back
            setHomeAsUpIndicator(statusColor)
        }
    }

    /**
     * Always passes true to the consumer; a null consumer is ignored.
     */
    fun invokeCallback(callBackAftrafue: Consumer<Boolean>?) {
        callBackAftrafue?.accept(true)
    }

    companion object {
        /**
         * The extra key must match the one read in onCreate, or the activity starts without a
         * configuration.
         */
        fun start(context: Context, hangManConfigure: HangManConfigure) {
            val intent = Intent(context, HangManMainActivity::class.java)
            intent.putExtra("HANGMAN_CONFIGURE_KEY", hangManConfigure)
            context.startActivity(intent)
        }
    }
}
