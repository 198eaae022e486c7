/*
 * Holds the user's profile and learning preferences, with None as the default correction level and
 * mistake explanation.
 */
package com.welletia.model

import androidx.annotation.Keep

/**
 * Country's companion supplies the nativeLanguage and targetLanguage defaults each time an
 * instance is built without those values.
 */
@Keep
data class UserInfo(
    var profileImage: String? = null,
    var name: String? = null,
    var nativeLanguage: Country = Country.Companion.getByLanguage(),
    var targetLanguage: Country = Country.Companion.getAlternate(),
    var correctionLevel: CorrectionLevel = CorrectionLevel.None,
    var mistakeExplanation: MistakeExplanation = MistakeExplanation.None,
    var translateToNative: Boolean = false,
    var allowInstructorToMessage: Boolean = false,
    var aiExperienceTimes: Int = 0,
    var token: String? = null,
    var id: Int = 0
)
