/*
 * Turns a nullable callback into a plain function that does nothing when the callback is null.
 */
package de.talrato.c24.investmentoffering.composables

class OptionalActionWrapper(val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
