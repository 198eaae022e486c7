/*
 * Shows a short toast from a string resource and skips fragments without a context.
 */
package com.welletia.toast

import android.widget.Toast
import androidx.fragment.app.Fragment

fun Fragment.showToast(resId: Int) {
    context?.let { Toast.makeText(it, resId, Toast.LENGTH_SHORT).show() }
}
