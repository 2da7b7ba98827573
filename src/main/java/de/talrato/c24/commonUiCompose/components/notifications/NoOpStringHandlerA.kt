/*
 * Discards the String it gets. The preview without a badge uses it as onClick.
 */
package de.talrato.c24.commonUiCompose.components.notifications

internal object NoOpStringHandlerA : Function1<String, Unit> {
    override fun invoke(it: String) {}
}
