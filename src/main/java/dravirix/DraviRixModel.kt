/*
 * One notification list entry: title and image fill a slot, and btnId travels with the click
 * intent.
 */
package dravirix

data class DraviRixModel(
    val title: String,
    val image: Int,
    val btnId: Int,
    val eventName: String?
)
