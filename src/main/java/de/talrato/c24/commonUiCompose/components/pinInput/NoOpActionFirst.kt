/*
 * A stateless no-argument callback that ignores every call. The enabled preview passes it as
 * onFingerprintClick.
 */
package de.talrato.c24.commonUiCompose.components.pinInput

object NoOpActionFirst : () -> Unit {
    override fun invoke() {}
}
