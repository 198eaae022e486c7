package com.welletia.model

/** How the instructor explains a corrected mistake. */
enum class MistakeExplanation { None, Short, Detailed }
