/*
 * A stateless no-argument callback that ignores every call. The enabled preview passes it as
 * onClearClick.
 */
package de.talrato.c24.commonUiCompose.components.pinInput

object NoOpActionThird : () -> Unit {
    override fun invoke() {}
}
