/*
 * Adapts a plain function into a LiveData Observer that passes each value to it, with equality and
 * hash taken from the wrapped function.
 */
package de.talrato.c24.payment.plannedtransactions.verification

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ChangeObserver<T>(function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    private val function: (T) -> Unit = function

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Matches any observer exposing its function delegate, so two wrappers of one lambda are
        // equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
