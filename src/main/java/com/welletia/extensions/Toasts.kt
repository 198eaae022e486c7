/*
 * Shows a short toast of a string resource, skipped when the fragment has no context.
 */
package com.welletia.extensions

import android.widget.Toast
import androidx.fragment.app.Fragment

object Toasts {
    fun show(fragment: Fragment, resId: Int) {
        fragment.context?.let { Toast.makeText(it, resId, Toast.LENGTH_SHORT).show() }
    }
}
