package de.talrato.c24.base.util

/**
 * The activity's bottom navigation: screens set whether they want it (setVisible), then show or
 * hide it; isLocked reads back the wanted visibility.
 */
interface StateController {
    fun setListener(listener: ((Int) -> Unit)?)

    fun enable()

    fun hide(chattyVisibility: Boolean)

    fun disable()

    fun isLocked(): Boolean

    fun setVisible(visible: Boolean)

    fun show()
}
