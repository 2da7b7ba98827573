/*
 * Wraps a Boolean callback as its own function object and forwards each result unchanged.
 */
package de.talrato.c24.base.util.coil

class BooleanCallbackAdapter(
    private val onFinished: (Boolean) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        onFinished(success)
    }
}
