/*
 * Receives the rate dialog's outcome through its single method, onRated.
 */
package app.rating

/** Result of the rate dialog: the rating given (-1 when none) and whether the user went on to the store. */
interface RatingCallback {
    fun onRated(rateValue: Float, isUserOwnApp: Boolean)
}
