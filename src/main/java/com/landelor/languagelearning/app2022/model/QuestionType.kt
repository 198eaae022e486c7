/*
 * Question kinds, each with an explicit integer id from 0 to 9 that matches its declaration order.
 */
package com.landelor.languagelearning.app2022.model

import androidx.annotation.Keep

@Keep
enum class QuestionType(val id : Int) {


    DRAG_AND_DROP_SINGLE(0),
    DRAG_AND_DROP(1),
    IMAGE_SELECTION(2),
    MIXED_LETTERS(3),
    CHOOSE_THE_RIGHT(4),
    CREATE_SENTENCE(5),
    FILL_IN_THE_BLANKS(6),
    WRITE_IN_THE_BLANKS(7),
    TRUE_FALSE(8),
    LEVEL_TEST(9)
}
