/*
 * A stateless no-argument callback that ignores every call. The disabled preview passes it as
 * onFingerprintClick.
 */
package de.talrato.c24.commonUiCompose.components.pinInput

object NoOpActionFourth : () -> Unit {
    override fun invoke() {}
}
