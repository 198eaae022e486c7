package com.github.lanvotor.intro

import adconfig.AdConfig
import ads.OpenAd
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import common.HandlerProvider
import app.permissions.AppUtils.isCustomIntent
import config.RemoteConfigStore
import consent.ConsentRegistry
import firebase.RemoteConfigClient
import helpers.logEvent
import helpers.logEventWithParams
import helpers.setupWindow
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import notification.RemoteNotificationHandler
import app.reminder.NotificationScheduler
import app.remoteconfig.FeatureFlags
import remoteconfig.RemoteConfigInitializer
import sdk.SdkManager
import secondary.SecondaryAd
import utils.SessionCounter
import utils.ActivityUtils.isContextValid
import utils.Logger.logDebug
import utils.Logger.logError
import utils.Logger.logInfo
import utils.Logger.logWarning
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Écran d’intro : attend la remote config et le consentement,
 * puis affiche la pub et lance l’écran suivant.
 */
abstract class ZaltetorIntroActivity : AppCompatActivity() {

    /**
     * Each mode decides whether a custom (notification) intent shows the open ad and whether the
     * tutorial is enabled.
     */
    enum class DraviRixAdMode(
        private val openAdEnabled: Boolean,
        private val tutorEnabled: Boolean,
        private val tutorSkipAllowed: Boolean,
    ) {
        WITH_OPEN_AD(
            openAdEnabled = true,
            tutorEnabled = true,
            tutorSkipAllowed = true,
        ),

        WITH_TUTOR(
            openAdEnabled = false,
            tutorEnabled = true,
            tutorSkipAllowed = true,
        ),

        WITHOUT_TUTOR(
            openAdEnabled = true,
            tutorEnabled = false,
            tutorSkipAllowed = false,
        ),

        OPEN_MENU(
            openAdEnabled = false,
            tutorEnabled = false,
            tutorSkipAllowed = false,
        );

        fun isOpenAdEnabled(): Boolean = openAdEnabled

        fun isTutorEnabled(): Boolean = tutorEnabled
    }

    private var openAd: OpenAd? = null
    @Suppress("unused")
    private var secondaryAd: SecondaryAd? = null
    companion object {
        private const val TAG = "IntroActivityLog"

        /**
         * Détermine si le parcours doit forcer une requête de consentement
         * avant de lancer l’écran suivant.
         */
        private const val NEED_TO_ASK_CONSENT: Boolean = true

        // 2500 = 2,5 secondes
        private const val DELAY_MILLIS= 2500L

        private const val START_NORMAL_ENABLED = true
    }


    /**
     * The runnable is kept as a field so the same instance is posted from both SDK branches.
     */
    private val continueAppRunnable: Runnable = Runnable {
        continueApp()
    }

    /**
     * Exécuté sur le thread UI : initialise le SDK si l’écran « intro » le demande,
     * puis poste continueApp().
     */
    private val initAdmostRunnable: Runnable = Runnable {
        // The interstitial callback may arrive off the main thread, so the SDK check and the post
        // are moved onto the UI thread.
        runOnUiThread {
            logDebug("continueApp: initAdmost runnable", TAG)
            // The SDK is initialized only if it asks for it for the "intro" screen. In both
            // branches continueApp is posted to the handler rather than called directly.
            if (SdkManager.shouldInitialize(this, "intro")) {
                SdkManager.initialize(this) {
                    HandlerProvider.getHandler(this).post(continueAppRunnable)
                }
            } else {
                HandlerProvider.getHandler(this).post(continueAppRunnable)
            }
        }
    }

    /**
     * Créé la première fois qu’on y accède, à partir du contexte applicatif.
     */
    private val remoteConfig: RemoteConfigStore by lazy {
        // The store is built from applicationContext, so it does not hold a reference to this
        // activity.
        RemoteConfigStore.getInstance(applicationContext)
    }

    /**
     * Intent prêt à être lancé vers l’activité suivante.
     */
    private lateinit var nextIntent: Intent

    /**
     * Méthode abstraite pour définir le layout principal de l’intro.
     */
    protected abstract fun setupLayout()

    protected abstract fun createOpenAd(): OpenAd

    protected open fun createAdConfig(): AdConfig? = null

    protected open fun createSecondaryAd(): SecondaryAd? = null

    protected open fun createNextIntent(): Intent {
        return Intent(this, getNextActivityClass())
    }
    protected abstract fun showInterstitialThen(callback: Runnable)

    protected abstract fun prepareConsent()

    protected abstract fun requestConsent(activity: ZaltetorIntroActivity, callback: Runnable)

    /**
     * Méthode abstraite appelée en onCreate() pour initialiser les vues.
     */
    protected abstract fun setupViews()

    /**
     * Indique la classe de l’activité à lancer ensuite.
     */
    protected abstract fun getNextActivityClass(): Class<*>

    /**
     * Méthode abstraite pour créer la vue de contenu principale (l’intro).
     */
    protected abstract fun createContentView(): View

    protected open fun onBeforeStartNormal() {
        // hook optionnel
    }

    /**
     * Optionnel : vue supplémentaire, null par défaut.
     */
    protected open fun getTutorialView(): View? = null

    /**
     * Subclasses can shorten or lengthen the no-ad wait, which defaults to 2500 ms.
     */
    protected open fun getDelayMillis(): Long = DELAY_MILLIS

    /**
     * Prépare la fenêtre et les vues, prépare `nextIntent`, puis lance en parallèle
     * la remote config et le consentement avant d’afficher l’interstitiel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The window is configured before super.onCreate so the settings apply before any content
        // is attached.
        setupWindow(window)
        super.onCreate(savedInstanceState)
        (this).supportActionBar?.hide()
        val sessionCounter = SessionCounter.getInstance(this)
        logEvent(this, "intro_page_seen")
        sessionCounter.increment()

        logDebug("onCreate: started", TAG)
        // Crée la vue d’intro
        createContentView()

        setupViews()

        setupLayout()

        SdkManager.setStaticNotificationListener(this, object : SdkManager.StaticNotificationListener {
            override fun onStaticNotificationClick() {
                logEvent(this@ZaltetorIntroActivity, "static_notif_click_all")
                val intent = this@ZaltetorIntroActivity.intent
                // This is -1 when the intent is null or has no "static_notif_btn_id" extra. Every
                // registered handler receives that value.
                val btnId = intent?.getIntExtra("static_notif_btn_id", -1) ?: -1

                for (handler in SdkManager.getStaticNotificationHandlers()) {
                    handler.onButtonClick(btnId)
                }
            }
        })

        RemoteNotificationHandler.setClickListener(this, object : NotificationScheduler.ClickListener {
            override fun onClick() {
                logEvent(this@ZaltetorIntroActivity, "remote_notification_click")
            }
        })
        // nextIntent must be assigned before the coroutine starts, because continueApp,
        // startNormal and launchNextIntent all read it.
        nextIntent = createNextIntent()
        // On copie les extras de l’intent d’origine dans nextIntent
        intent?.extras?.let { fromNotifBundle ->
            nextIntent.putExtras(fromNotifBundle)
        }
        // This is the reference instant for every "time_past" value logged below and for the saved
        // load time.
        val start_time = System.currentTimeMillis()

        lifecycleScope.launch {
            // 1) Initialisation de la remote config
            val remoteConfigJob = async {
                // suspendCoroutine may be resumed only once. The listener must call onComplete
                // exactly once, because a second call throws IllegalStateException and no call
                // leaves the coroutine suspended.
                suspendCoroutine<Boolean> { cont ->
                    RemoteConfigInitializer.initialize(
                        this@ZaltetorIntroActivity,
                        object : RemoteConfigClient.Listener {
                            override fun onComplete(next: Boolean) {
                                logDebug("connected to firebase, waiting for the continue app if next : true, next:$next", TAG)
                                logDebug("remote config job is completed / time past : ${System.currentTimeMillis() - start_time} ", TAG)
                                logEventWithParams(this@ZaltetorIntroActivity,  "remote_config_init_completed", mapOf("time_past" to (System.currentTimeMillis() - start_time)))
                                // The saved load time is the elapsed milliseconds from onCreate to
                                // the remote config callback.
                                remoteConfig.saveLoadTime(System.currentTimeMillis() - start_time)
                                cont.resume(next)
                            }
                        }
                    )
                }
            }

            // 2) Initialisation du consentement
            val consentInitJob = async {
                // The same single-resume rule applies here: both the requestConsent callback and
                // the else branch resume exactly once.
                suspendCoroutine<Boolean> { cont ->
                    if (ConsentRegistry.getInstance() == null) {
                        ConsentRegistry.setInstance(ConsentRegistry.createInstance())
                    }

                    logEventWithParams(this@ZaltetorIntroActivity, "consent_init", mapOf("time_past" to (System.currentTimeMillis() - start_time)))
                    logDebug("consent init check / time past : ${System.currentTimeMillis() - start_time} ", TAG)
                    prepareConsent()
                    // When consent is required, the job resumes only from the requestConsent
                    // callback, so the wait lasts as long as the consent flow does.
                    if (isNeedToAskConsent()) {
                        requestConsent(this@ZaltetorIntroActivity) {
                            logDebug("consent job is completed / time past : ${System.currentTimeMillis() - start_time} ", TAG)
                            logEventWithParams(this@ZaltetorIntroActivity, "consent_init_completed", mapOf("time_past_response" to (System.currentTimeMillis() - start_time)))
                            cont.resume(true)
                        }
                    } else {
                        logError("consent job is completed / needToAskConsent = false!!!! > time past : ${System.currentTimeMillis() - start_time} ", TAG)
                        logEventWithParams(this@ZaltetorIntroActivity, "consent_init_completed", mapOf("time_past_response" to (System.currentTimeMillis() - start_time)))
                        cont.resume(true)
                    }
                }
            }

            // When consent is not required, neither job is awaited, so the interstitial starts
            // right away while the remote config and consent jobs keep running in the background.
            if (isNeedToAskConsent()) {
                // 3) On attend que les deux soient terminés
                awaitAll(remoteConfigJob, consentInitJob)
            }

            // 4) Puis on affiche l’interstitiel avant de continuer
            showInterstitialThen(Runnable { initAdmostRunnable.run() })
        }



        // 5) Gérer le bouton “Retour”
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            /**
             * Le bouton “Retour” est ignoré pendant l’intro : on se contente de journaliser.
             */
            override fun handleOnBackPressed() {
                // The callback is always enabled, so back presses are only logged and never close
                // the intro.
                logEvent(this@ZaltetorIntroActivity, "intro_back_pressed")
                logError("intro back pressed", TAG)
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // The registry is reset whenever the intro leaves the screen. The next onCreate rebuilds
        // it in the consent job.
        ConsentRegistry.setInstance(null)
    }

    /**
     * Lance l’activité suivante et ferme l’intro, si le contexte est encore valide.
     */
    private fun launchNextIntent() {
        // The delayed post or an ad callback can arrive after the intro has been destroyed, and in
        // that case it neither starts the next activity nor calls finish.
        if (!isContextValid(this)) return
        startActivity(nextIntent)
        finish()
    }

    protected open fun isStartNormalEnabled(): Boolean = START_NORMAL_ENABLED

    protected open fun isNeedToAskConsent(): Boolean = NEED_TO_ASK_CONSENT

    /**
     * Démarrage normal : crée la pub d’ouverture et les éléments annexes,
     * puis affiche la pub avant nextIntent, ou lance nextIntent après le délai s’il n’y a pas de pub.
     */
    protected fun startNormal() {
        logDebug("startNormal: started", TAG)
        // The ad, the ad config and the secondary ad are created here, only once the flow reaches
        // startNormal, and not in onCreate.
        openAd = createOpenAd()
        createAdConfig()
        secondaryAd = createSecondaryAd()
        onBeforeStartNormal()
        logDebug("startNormal: openAd:$openAd", TAG)
        if (openAd != null) {
            // The ad is responsible for starting nextIntent once it has been shown, using the
            // placement "zaltetor_intro_inters".
            openAd?.showThenStart(nextIntent,"zaltetor_intro_inters")
        } else {
            // Pas de pub : on lance l’écran suivant après le délai
            Handler(Looper.getMainLooper()).postDelayed({
                launchNextIntent()
            }, getDelayMillis())

        }
    }

    /**
     * Continue après l’initialisation : démarrage normal, ou, pour un intent personnalisé,
     * lancement direct de l’écran suivant selon le mode de notification statique.
     */
    private fun continueApp() {
        // The post from initAdmostRunnable can run after the activity has finished, so the work
        // stops here instead of starting a new flow.
        if (!isContextValid(this)) {
            logDebug("continueApp: context not valid", TAG)
            return
        }

        // This returns without launching anything, so a subclass that overrides it to false must
        // start the next screen itself.
        if (!isStartNormalEnabled()) {
            logWarning("start normal disabled, wait for paywall loading")
            return
        }
        val intent = this.intent
        // Intent classique : démarrage normal
        if (!isCustomIntent(intent)) {
            logDebug("continueApp: !AppUtils.isCustomIntent(intent)", TAG)
            startNormal()
        } else {
            logInfo("continueApp: AppUtils.isCustomIntent", TAG)
            val isFromNotif = isCustomIntent(intent)
            val draviRixAdMode = getDraviRixAdMode()
            // The enum is stored as a Serializable extra, so the receiving activity reads it back
            // with the DraviRixAdMode type.
            nextIntent.putExtra("static_notif_ad_test", draviRixAdMode)

            when{
                // Only custom intents whose mode disables the open ad (WITH_TUTOR, OPEN_MENU) skip
                // startNormal and open the next screen with no ad.
                isFromNotif && !draviRixAdMode.isOpenAdEnabled() -> launchNextIntent()
                else -> startNormal()
            }
        }
    }

    /**
     * Mode de test pour l’écran statique des notifications.
     */
    fun getDraviRixAdMode(): DraviRixAdMode {
        // Any value not listed below, including an unset one, falls back to WITH_OPEN_AD.
        val mode: String = FeatureFlags.get(this).getString("static_notif_ad_test")
        return when (mode) {
            "without_tutor" -> DraviRixAdMode.WITHOUT_TUTOR
            "open_menu" -> DraviRixAdMode.OPEN_MENU
            "with_tutor" -> DraviRixAdMode.WITH_TUTOR
            else -> DraviRixAdMode.WITH_OPEN_AD
        }
    }
}
