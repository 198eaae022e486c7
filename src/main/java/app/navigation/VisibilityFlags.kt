/*
 * Holds two flags that both start false; visible changes through setVisible, and enabled has no
 * setter here.
 */
package app.navigation

class VisibilityFlags
{
    private var enabled: Boolean = false
    private var visible: Boolean = false

    fun isEnabled(): Boolean {
        return enabled
    }

    fun isVisible(): Boolean {
        return visible
    }

    fun setVisible(visibility: Boolean)
    {
        visible = visibility
    }
}
