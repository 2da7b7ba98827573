/*
 * Wraps a plain callback in a function-type class whose invoke forwards to it.
 */
package de.talrato.c24.loan.pages.insurance.screen

class CallbackInvoker(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
