/*
 * Lists the three dialog kinds: success, failure and hint.
 */
package model

enum class DialogType {
    SUCCESSFUL_DIALOG, FAILED_DIALOG, HINT_DIALOG
}
