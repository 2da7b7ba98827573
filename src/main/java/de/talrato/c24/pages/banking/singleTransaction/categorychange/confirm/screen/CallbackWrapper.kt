/*
 * Wraps any no-argument callback in a class that simply calls it when invoked.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

class CallbackWrapper(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
