/*
 * A stateless no-argument callback that ignores every call. The enabled preview passes it as
 * onDeleteClick.
 */
package de.talrato.c24.commonUiCompose.components.pinInput

object NoOpActionSecond : () -> Unit {
    override fun invoke() {}
}
