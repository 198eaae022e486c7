/*
 * Defines the setting entries, each pairing a title string resource with a default InputType.
 */
package com.welletia.model

import androidx.annotation.Keep
import com.welletia.StringRes

/**
 * Because type is a var on singleton enum constants, reassigning it changes that entry for every
 * user in the process.
 */
@Keep
enum class InputData(val title: Int, var type: InputType) {
    NATIVE_LANGUAGE(StringRes.ai_native_language, InputType()),
    TARGET_LANGUAGE(StringRes.ai_target_language, InputType()),
    /**
     * The selection stores the enum constant's name as a string, not the constant itself.
     */
    CORRECTION_LEVEL(StringRes.ai_correction_level, InputType(selection = CorrectionLevel.None.name)),
    MISTAKE_EXPLANATION(StringRes.ai_mistake_explanation, InputType(selection = MistakeExplanation.None.name)),
    TRANSLATE_TO_NATIVE_LANGUAGE(StringRes.ai_translate_to_native_language, InputType(id = 1)),
    ALLOW_INSTRUCTOR_TO_MESSAGE_YOU(StringRes.ai_allow_instructor_to_message_you, InputType(id = 1));
}
