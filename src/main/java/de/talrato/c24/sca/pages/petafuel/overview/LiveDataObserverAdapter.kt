package de.talrato.c24.sca.pages.petafuel.overview

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every value to [function]; two adapters are equal when they wrap the same function.
 */
class LiveDataObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash depend only on the wrapped function, so adapters around equal functions
     * are interchangeable.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
            other is FunctionAdapter &&
            function == other.getFunctionDelegate()

    override fun hashCode() = function.hashCode()

    override fun onChanged(value: T) {
        function(value)
    }

}
