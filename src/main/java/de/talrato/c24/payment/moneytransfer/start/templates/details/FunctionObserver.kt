/*
 * Adapts a plain Kotlin function to a LiveData Observer and forwards each value to it.
 */
package de.talrato.c24.payment.moneytransfer.start.templates.details

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observes a lambda function as a LiveData observer.
 */
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Wrappers are equal when they delegate to the same function, so wrapping one function twice
     * gives equal observers, and hashCode follows the function to match.
     */
    override fun equals(other: Any?): Boolean {
        var equal = false
        if (other is Observer<*> && other is FunctionAdapter) {
            equal = function == other.getFunctionDelegate()
        }

        return equal
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
