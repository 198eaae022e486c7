package extras

import android.app.Activity

/** Extras a screen asks its activity for when it opens; the level screen's caller is the only one. */
object ScreenExtras {
    /** Nothing is attached yet: the tree shows no extra of this kind that the main activity offers. */
    fun attach(activity: Activity, show: Boolean) {
    }
}
