package de.talrato.c24.payment.contact.message.composable

/**
 * Lambda implementation for callback invocation
 */
internal class InvokeCallback(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
