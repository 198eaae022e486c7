/*
 * A fun interface, so a Kotlin lambda can be passed for it.
 */
package com.welletia.action

/** What the host reports back for an action it showed (true: granted, e.g. subscribed). */
fun interface InstructorAction {
    fun onResult(result: Boolean)
}
