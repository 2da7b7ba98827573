/*
 * Forwards BIC copy events unchanged to the delegate's onSubmit and returns its result.
 */
package de.talrato.c24.commonUiCompose.delegates

internal class BicCopyCallback(private val delegate: ScreenActionsDelegate) :
    (String, String, Boolean) -> Boolean {
    override fun invoke(name: String, value: String, flag: Boolean): Boolean =
        delegate.onSubmit(name, value, flag)
}
