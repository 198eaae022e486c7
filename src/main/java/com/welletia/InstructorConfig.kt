/*
 * Serializable, so implementations and their fields must serialize too. Each callback gets the
 * activity it acts on, and show passes the action that the host reports back through.
 */
package com.welletia

import android.app.Activity
import android.view.ViewGroup
import com.welletia.action.InstructorAction
import java.io.Serializable

/** What the launching host supplies to AIInstructorActivity: banners above and below, its actions, and how runnables are run. */
interface InstructorConfig : Serializable {
    fun dispatch(runnable: Runnable)
    fun show(activity: Activity, action: InstructorAction)
    fun attachTop(activity: Activity, container: ViewGroup)
    fun attachBottom(activity: Activity, container: ViewGroup)
}
