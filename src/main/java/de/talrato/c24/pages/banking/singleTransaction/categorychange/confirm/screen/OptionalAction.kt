/*
 * Calls the wrapped handler if present; when the handler is null, invoking does nothing.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

class OptionalAction(
    private val onClick: (() -> Unit)?,
) : Function0<Unit> {
    override fun invoke() {
        onClick?.invoke()
    }
}
