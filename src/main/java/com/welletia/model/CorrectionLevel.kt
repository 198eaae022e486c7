package com.welletia.model

/** How strictly the instructor corrects the user's messages. */
enum class CorrectionLevel { None, Light, Full }
