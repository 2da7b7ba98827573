/*
 * Forwards each call to the wrapped callback without adding any behavior.
 */
package de.talrato.c24.commonUiCompose.components.inputs

internal class InvokeCallbackAction(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
