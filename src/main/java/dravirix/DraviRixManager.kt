package dravirix

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.landelor.languagelearning.app2022.R
import app.permissions.MediaPermissions.hasNotificationPermission
import app.permissions.AppUtils.markAsCustomIntent
import app.permissions.MediaPermissions.requestNotificationPermission
import analytics.Analytics
import app.instance.AppContext
import app.remoteconfig.FeatureFlags
import app.resources.DrawableRes
import utils.ActivityUtils.isContextValid
import utils.Logger.logInfo
import utils.Logger.logNotice

/**
 * A singleton controller responsible for managing custom notifications within an Activity.
 *
 *
 * This class provides methods to set up notifications programmatically, specify notification content,
 * and configure styles using the types
 * [DraviRixModel], [DraviRixBuilder] and [OnDraviRixClickListener].
 *
 * @see DraviRixModel for details on notification configurations.
 */
class DraviRixManager {
    /**
     * All content state is held in memory for the process. Only the enabled flag and the ask
     * counter persist in SharedPreferences.
     */
    companion object DraviRixController {
        private const val STATIC_NOTIF_ID = 543

        /**
         * The current notification instance, or null if not set.
         */
        var notification : Notification? = null
        private var title : String? = null
        private var message : String? = null
        private var largeIcon : Int? = null
        private var smallIcon : Int? = null
        private var customImage : Int? = null

        /**
         * The current list of notification models.
         */
        var notifList : List<DraviRixModel> = emptyList()
        private var backgroundRes : Int? = null
        private var textColor : Int? = null
        /**
         * With no stored preference, the notification counts as enabled.
         */
        private var defaultEnabled : Boolean = true

        /**
         * Checks whether the configured show case (or "main" when none is set) equals the given tag.
         */
        fun matchesShowCase(ctx: Context?, tag: String): Boolean {
            if (!isContextValid(ctx)) {
                return false
            }
            val showCaseValue = FeatureFlags.get(ctx!!).getString("static_notif_show_case")
            // An empty flag value means the "main" show case. An invalid context never matches.
            return tag == if (showCaseValue.isEmpty()) "main" else showCaseValue
        }

        /**
         * Enables or disables the appearance of the notification in the status bar.
         *
         * @param activity The activity context.
         * @param enabled  `true` to enable the notification, `false` to disable it.
         */
        fun requestEnabled(activity: Activity, enabled: Boolean) {
            if (!hasRequiredFields()) {
                return
            }
            if (enabled) {
                // When enabling, the stored flag follows the permission result, so a denial stores
                // false.
                requestNotificationPermission(activity) { isGranted ->
                    applyNotificationEnabled(
                        activity,
                        isGranted
                    )
                }
            } else {
                applyNotificationEnabled(activity, false)
            }
        }

        /**
         * Requests notification permission from the user. The permission is asked at most twice.
         *
         * @param activity The Activity requesting notification permission.
         * @param runnable The runnable to execute regardless of the permission status.
         */
        fun requestPermission(
            activity: Activity,
            runnable: Runnable?
        ) {
            if (hasNotificationPermission(activity)) {
                runnable?.run()
                logNotice("notification permission already granted")
                return
            }

            val sharedPreferences =
                activity.getSharedPreferences(activity.packageName + "static_pref_name", Context.MODE_PRIVATE)
            val permissionAsked = sharedPreferences.getInt("permission_asked", 0)

            if (!hasRequiredFields()) {
                runnable?.run()
                return
            }

            // After two requests the runnable still runs, but no dialog is shown.
            if (permissionAsked >= 2) {
                runnable?.run()
                logNotice("Notification permission will not be asked more than 2 times")
                return
            }

            // The counter is raised before the dialog, so a dismissed or denied request still
            // counts toward the limit of two.
            sharedPreferences.edit().putInt("permission_asked", permissionAsked + 1).apply()

            requestNotificationPermission(activity) { isGranted ->
                applyNotificationEnabled(activity, this.isEnabled(activity))
                val analyticsAction = if (isGranted) "enabled" else "disabled"
                Analytics.of(AppContext).logEvent("static_notif_permission_$analyticsAction", null)
                runnable?.run()
            }
        }

        /**
         * Checks if notifications are currently enabled for the given activity.
         *
         * @param activity The activity context to check notification status for.
         * @return true if notifications are enabled, false otherwise.
         */
        fun isEnabled(activity: Activity): Boolean {
            val sharedPreferences =
                activity.getSharedPreferences(activity.packageName + "static_pref_name", Context.MODE_PRIVATE)
            return sharedPreferences.getBoolean(
                activity.packageName + "static_pref_key_name",
                defaultEnabled
            )
        }

        /**
         * Validates whether the required fields for creating a notification are set.
         *
         * @return `true` if a title and a message, or a small icon, are set; `false` otherwise.
         */
        fun hasRequiredFields(): Boolean {
            val hasTitle = title != null
            val hasSmallIcon = smallIcon != null
            val hasMessage = message != null

            logInfo("notification has title : $hasTitle / message : $hasMessage / smallIcon : $hasSmallIcon")

            // A small icon alone is enough for the custom-image and list layouts.
            return (hasTitle && hasMessage) || hasSmallIcon
        }

        /**
         * Listens for and handles events triggered by a static notification click.
         *
         * @param activity The activity context.
         * @param onDraviRixClickListener The callback to execute when the notification is clicked.
         */
        fun onClickIntent(activity: Activity, onDraviRixClickListener: OnDraviRixClickListener) {
            // Only the presence of the extra matters. The main content intent and every item
            // intent set it.
            val eventName = activity.intent.getStringExtra("static_event_name")
            if (eventName != null) {
                onDraviRixClickListener.onClick()
            }
        }

        private fun applyNotificationEnabled(activity: Activity, enabled: Boolean) {
            val sharedPreferences =
                activity.getSharedPreferences(activity.packageName + "static_pref_name", Context.MODE_PRIVATE)
            sharedPreferences.edit()?.putBoolean(
                activity.packageName + "static_pref_key_name",
                enabled
            )?.apply()

            // apply() updates the in-memory map at once, so this reads back the value just
            // written.
            if (sharedPreferences.getBoolean(
                    activity.packageName + "static_pref_key_name",
                    defaultEnabled
                )
            ) {
                when {
                    // Precedence is largeIcon, then customImage, then the list. The setters never
                    // clear each other's fields, so once largeIcon is set this branch wins on
                    // every later call.
                    largeIcon?.let { it } != null -> {
                        largeIcon?.toInt()?.let {
                            DraviRixBuilder(activity)
                                .setBasicContent(title!!, message!!, largeIcon!!, smallIcon!!)
                                .show()
                        }
                    }

                    customImage?.let { it } != null -> {
                        customImage?.toInt()?.let {
                            DraviRixBuilder(activity)
                                .setCustomContent(smallIcon!!, customImage!!)
                                .show()
                        }
                    }

                    else -> {
                        DraviRixBuilder(activity)
                            .setListContent(
                                smallIcon!!,
                                notifList,
                                backgroundRes,
                                textColor
                            )
                            .show()
                    }
                }
            } else {
                // Disabling cancels by the same fixed id that show() posts under.
                val notificationManager = NotificationManagerCompat.from(activity)
                notificationManager.cancel(STATIC_NOTIF_ID)
            }
        }
    }

    /**
     * The setters write the shared companion state, not the builder, so every builder instance
     * sees the same content.
     */
    class DraviRixBuilder(private val context: Context) {
        private fun cancelNotification(ctx: Context) {
            val notificationManager = NotificationManagerCompat.from(ctx)
            notificationManager.cancel(STATIC_NOTIF_ID)
        }

        private fun buildRemoteViews(): RemoteViews {
            val remoteViews = RemoteViews(context.packageName, R.layout.ut_static_list_remote_view)
            // A custom image is applied even when the list is empty, which is how custom content
            // is rendered.
            customImage?.let { remoteViews.setImageViewResource(R.id.image_custom_notif, it) }
            val passedList: List<DraviRixModel> = notifList

            if (passedList.isNotEmpty()) {
                // A non-empty list must hold 3 to 6 items; the six slot ids below cannot fit more.
                // An empty list skips this block and leaves only the custom image.
                require(!(passedList.size < 3 || passedList.size > 6)) { "mNotifList list size is either smaller than 3 or greater than 6" }

                backgroundRes?.let { remoteViews.setInt(R.id.main_layout, "setBackgroundResource", it) }

                val imageViews = intArrayOf(
                    R.id.image_static_notif_1,
                    R.id.image_static_notif_2,
                    R.id.image_static_notif_3,
                    R.id.image_static_notif_4,
                    R.id.image_static_notif_5,
                    R.id.image_static_notif_6
                )

                val textViews = intArrayOf(
                    R.id.text_static_notif_1,
                    R.id.text_static_notif_2,
                    R.id.text_static_notif_3,
                    R.id.text_static_notif_4,
                    R.id.text_static_notif_5,
                    R.id.text_static_notif_6
                )

                val layouts = intArrayOf(
                    R.id.layout_1,
                    R.id.layout_2,
                    R.id.layout_3,
                    R.id.layout_4,
                    R.id.layout_5,
                    R.id.layout_6
                )

                val count = 6
                for (n in 0 until count) {
                    // Slots past the list size are hidden, e.g. 4 items leave slots 5 and 6 GONE.
                    val visibility = if (passedList.size > n) View.VISIBLE else View.GONE
                    remoteViews.setViewVisibility(layouts[n], visibility)
                }

                var index = 0
                passedList.forEach { notifData ->
                    remoteViews.setImageViewResource(imageViews[index], notifData.image)
                    remoteViews.setTextViewText(textViews[index], notifData.title)

                    textColor?.let { remoteViews.setTextColor(textViews[index], it) }

                    val openApp = context.packageManager.getLaunchIntentForPackage(context.packageName)
                    openApp?.putExtra("static_event_name", "static_event_name")
                    openApp?.putExtra("static_notif_btn_id", notifData.btnId)
                    markAsCustomIntent(openApp)
                    // NEW_TASK with CLEAR_TASK starts a fresh task for the app, discarding any
                    // existing back stack.
                    openApp?.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )

                    var flag = PendingIntent.FLAG_UPDATE_CURRENT
                    // FLAG_IMMUTABLE is only available from API 23.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    }
                    // Each item needs its own request code (25636 to 25641 for six items); with
                    // FLAG_UPDATE_CURRENT a shared code would overwrite extras, so every item
                    // would report the last btnId.
                    val pendingIntent = PendingIntent.getActivity(context, index + 25636, openApp, flag)
                    remoteViews.setOnClickPendingIntent(layouts[index], pendingIntent)
                    index++
                }
            }
            return remoteViews
        }

        fun show() {
            // The notification depends on the ads flag. When that flag is off, any shown
            // notification is cancelled and nothing is posted.
            if (!FeatureFlags.get(context).isAdsEnabled()) {
                cancelNotification(context)
                return
            }

            // Channels exist only from API 26. Creating an existing channel again is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val channel = NotificationChannel("static_channel_id", "static_channel_name", importance)
                channel.description = ("static_channel_description")
                // Sound is removed on the channel and on the builder so the ongoing notification
                // stays silent on every API level.
                channel.setSound(null, null)

                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }

            val openApp = context.packageManager.getLaunchIntentForPackage(context.packageName)
            openApp?.putExtra("static_event_name", "static_event_name")
            markAsCustomIntent(openApp)

            var flag = PendingIntent.FLAG_UPDATE_CURRENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            }

            val pendingIntent = PendingIntent.getActivity(context, 83091, openApp, flag)

            val sharedPreferences =
                context.getSharedPreferences(context.packageName + "static_pref_name", Context.MODE_PRIVATE)
            val isEnabled = sharedPreferences.getBoolean(
                context.packageName + "static_pref_key_name",
                defaultEnabled
            )
            // The preference is read again here because show() is also reached without going
            // through applyNotificationEnabled.
            if (!isEnabled) {
                return
            }

            val builder: NotificationCompat.Builder =
                NotificationCompat.Builder(context, "static_channel_id")
                    .setSmallIcon(smallIcon!!)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setSound(null)
                    .setSilent(true)
                    .setContentIntent(pendingIntent)
                    .setOngoing(true)

            // Only the basic content uses the standard title and text. Custom-image and list
            // content both go through the remote views.
            if (largeIcon != null) {
                builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, largeIcon!!))
                    .setContentTitle(title)
                    .setContentText(message)
            } else {
                builder.setCustomContentView(buildRemoteViews())
            }

            // Kept in the companion so callers can reach the last posted notification.
            notification = builder.build()
            notification?.let {
                val notificationManager = NotificationManagerCompat.from(context)
                // The fixed id means each show replaces the previous notification instead of
                // adding another.
                notificationManager.notify(STATIC_NOTIF_ID, it)
            }
        }

        /**
         * Sets the basic content for the notification.
         *
         * @param title          The title of the notification.
         * @param message        The message of the notification.
         * @param largeIcon      The large icon resource for the notification.
         * @param smallIcon      The small icon resource for the notification.
         * @return The current [DraviRixBuilder] instance.
         */
        fun setBasicContent(
            title: String,
            message: String,
            largeIcon: Int,
            smallIcon: Int
        ): DraviRixBuilder {
            DraviRixManager.title = title
            DraviRixManager.message = message
            DraviRixManager.largeIcon = largeIcon
            DraviRixManager.smallIcon = smallIcon
            return this
        }

        /**
         * Sets a list of items to be displayed in the notification.
         *
         * @param smallIcon   The small icon resource for the notification.
         * @param notifList   The list of notification items.
         * @param bgColor     The background resource for the notification; a default one is used when null.
         * @param textColor   The text color for the notification items.
         * @return The current [DraviRixBuilder] instance.
         */
        fun setListContent(
            smallIcon: Int,
            notifList: List<DraviRixModel>,
            bgColor: Int?,
            textColor: Int?
        ): DraviRixBuilder {
            DraviRixManager.notifList = notifList
            DraviRixManager.smallIcon = smallIcon
            // After any list setup the background is never null, because a null value falls back
            // to the default.
            DraviRixManager.backgroundRes = bgColor ?: DrawableRes.default_static_bg
            DraviRixManager.textColor = textColor
            return this
        }

        /**
         * Sets a custom image for the notification.
         *
         * @param smallIcon      The small icon resource for the notification.
         * @param customImage    The custom image resource for the notification.
         * @return The current [DraviRixBuilder] instance.
         */
        fun setCustomContent(smallIcon: Int, customImage: Int?): DraviRixBuilder {
            DraviRixManager.smallIcon = smallIcon
            DraviRixManager.customImage = customImage
            return this
        }
    }

    fun interface OnDraviRixClickListener {
        fun onClick()
    }
}
