/*
 * Four feature entries, each holding only a string resource for its title.
 */
package com.landelor.languagelearning.app2022.model

import com.landelor.languagelearning.app2022.R

enum class Privileges(val title : Int) {
    UNLIMITED_ACCESS(R.string.priviliges_1),
    SPEAK_SKILLS(R.string.priviliges_2),
    NO_ADS(R.string.priviliges_3),
    CHECK_ANSWER(R.string.priviliges_4),
}
