package utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo

import androidx.fragment.app.Fragment

object ActivityUtils {

    enum class AdErrorType(val message : String){
        NULL_ENABLE_KEY("can not load ad ENABLE key null !!"),
        MISSING_TAG("missing tag!!"),
        TIMEOUT("timeout"),
        INIT_FAILED("init failed"),
        NULL_ID_KEY("can not load ad ID key null !!"),
    }

    // 동일한 Activity 클래스인지 확인합니다.
    fun isSameActivityClass(firstActivity: Activity, secondActivity: Activity): Boolean {
        // This compares exact runtime classes, so a subclass never matches its parent.
        return firstActivity::class.java == secondActivity::class.java
    }

    // 액티비티가 살아 있는지 확인합니다.
    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean {
        return activity != null && !activity.isDestroyed
    }

    // Context가 유효한지 검사합니다.
    @JvmStatic
    fun isContextValid(context: Context?): Boolean {
        return context != null
    }

    // Fragment가 제거 중이 아닌지 확인합니다.
    @JvmStatic
    /** Premium users are those whose purchase turned the ads off (see FeatureFlags.setAdsEnabled). */
    fun isPremium(context: Context): Boolean =
        !context.getSharedPreferences("premium_ads_enabled", Context.MODE_PRIVATE).getBoolean("ads_enabled", true)

    fun isFragmentAlive(fragment: Fragment?): Boolean {
        // Only isRemoving is checked. A fragment that is detached but not being removed still
        // counts as alive.
        return fragment != null && !fragment.isRemoving
    }



    // 토글 없이 앱의 debuggable 플래그로 판단합니다.
    @JvmStatic
    fun isDebuggable(c: Context): Boolean {
        return resolveDebuggable(c, null)
    }

    /**
     * Release / Debug 구별이 필요할 때 해당 상황에 Debug Test를 위해 토글로 true / false 값을 사용하도록 합니다.
     */
    fun resolveDebuggable(c: Context, debugToggle: Boolean?): Boolean {
        // A non-null toggle overrides the manifest flag, which forces either mode for testing.
        if (debugToggle != null) return debugToggle
        val isDebugMode : Boolean = c.applicationInfo.flags.and(ApplicationInfo.FLAG_DEBUGGABLE) != 0
        return isDebugMode
    }

    fun startAndFinish(activity: Activity, intent: Intent?) {
        // A null intent does nothing, so the current screen stays open. Finish runs only after the
        // start.
        if (intent != null) {
            activity.startActivity(intent)
            activity.finish()
        }
    }



}
