/*
 * A stateless no-argument callback that ignores every call. The disabled preview passes it as
 * onClearClick.
 */
package de.talrato.c24.commonUiCompose.components.pinInput

object NoOpActionSixth : () -> Unit {
    override fun invoke() {}
}
