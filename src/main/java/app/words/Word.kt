package app.words

/**
 * One lock-screen page: the English text, its description, its translation, the background image
 * path and the favourite mark (flipped in memory by WordPagerAdapter).
 */
class Word(
    val sourceText: String,
    val desc: String,
    val targetText: String,
    val imagePath: String?,
    var isFavorite: Boolean
)
