/*
 * Does nothing with the String. The disabled-tile preview uses it as onClick.
 */
package de.talrato.c24.commonUiCompose.components.notifications

internal object NoOpStringHandlerC : Function1<String, Unit> {
    override fun invoke(it: String) {}
}
