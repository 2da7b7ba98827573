package de.talrato.c24.insights.pages.archivedContracts

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * An [Observer] that forwards each value to [function].
 *
 * @property function the function used to emit the results of the observation.
 * @see Observer
 */
class FunctionDelegateObserver(private val function: Function1<Any, Unit>) : Observer<Any>, FunctionAdapter {
    /**
     * Overriding the method from [Observer].
     */
    override fun onChanged(t: Any) {
        function.invoke(t)
    }

    /**
     * Overriding the method from [FunctionAdapter].
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Overriding the equals method.
     */
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter counts as equal when both wrap the same
        // function, whatever its class.
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Overriding the hashCode method.
     */
    override fun hashCode(): Int {
        // Hashes the wrapped function so that equal observers share a hash code.
        return function.hashCode()
    }
}
