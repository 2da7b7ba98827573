/*
 * Ignores its String argument. The badge preview uses it as onClick.
 */
package de.talrato.c24.commonUiCompose.components.notifications

internal object NoOpStringHandlerB : Function1<String, Unit> {
    override fun invoke(it: String) {}
}
