/*
 * Click callback that does nothing, usable as an empty default action.
 */
package de.talrato.c24.commonUiCompose.components.buttons

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {

    }
}
