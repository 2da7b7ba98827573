/*
 * A single shared click action that does nothing, for places that require a handler.
 */
package de.talrato.c24.commonUiCompose.components.buttons

object EmptyClickAction : () -> Unit {
    override fun invoke() {
    }
}
