/*
 * Two-method callback for reporting whether a dialog was confirmed or cancelled.
 */
package hangman.dialog

interface DialogCallback {
    fun onConfirm()
    fun onCancel()
}
