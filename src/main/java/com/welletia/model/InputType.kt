/*
 * Holds one input's id, selection and enabled flag; selection defaults to the device's current
 * language code.
 */
package com.welletia.model

import androidx.annotation.Keep
import java.util.Locale

@Keep
data class InputType(
    val id: Int = 0,
    var selection: String? = Locale.getDefault().language,
    var enabled: Boolean = false
)
