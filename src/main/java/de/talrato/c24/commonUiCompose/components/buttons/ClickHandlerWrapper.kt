/*
 * Forwards each call to the wrapped onClick, giving the handler its own class type.
 */
package de.talrato.c24.commonUiCompose.components.buttons

class ClickHandlerWrapper(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
