/*
 * Builds the plain-text profile as one "key: value" line per setting, joined by newlines.
 */
package com.welletia.profile

import android.content.Context
import com.welletia.StringRes
import com.welletia.model.Instructor
import com.welletia.model.UserInfo

/** The user's profile as the text sent with each message, so the instructor answers to it. */
object ProfileFormatter {
    /**
     * Only the first two keys are fixed words; the rest are localized labels. A null name becomes
     * empty, and languages always use their English names. For example, the output starts
     * "instructor: GRAMMAR\nname: \n", enums appear by name and the translate flag as true or
     * false.
     */
    fun format(context: Context, instructor: Instructor, userInfo: UserInfo): String = listOf(
        "instructor" to instructor.name,
        "name" to (userInfo.name ?: ""),
        context.getString(StringRes.ai_native_language) to userInfo.nativeLanguage.lngName_en,
        context.getString(StringRes.ai_target_language) to userInfo.targetLanguage.lngName_en,
        context.getString(StringRes.ai_correction_level) to userInfo.correctionLevel.name,
        context.getString(StringRes.ai_mistake_explanation) to userInfo.mistakeExplanation.name,
        context.getString(StringRes.ai_translate_to_native_language) to userInfo.translateToNative.toString(),
    ).joinToString("\n") { (k, v) -> "$k: $v" }
}
