/*
 * Calls the wrapped retry action if one is set and otherwise does nothing.
 */
package de.talrato.c24.commonUiCompose.components.error

class NullableRetryCallback(val onRetry: (() -> Unit)?): () -> Unit {
    override fun invoke() {
        onRetry?.invoke()
    }

}
