/*
 * A stateless no-argument callback that ignores every call. The disabled preview passes it as
 * onDeleteClick.
 */
package de.talrato.c24.commonUiCompose.components.pinInput

object NoOpActionFifth : () -> Unit {
    override fun invoke() {}
}
