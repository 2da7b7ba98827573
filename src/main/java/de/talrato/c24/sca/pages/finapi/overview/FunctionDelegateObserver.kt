package de.talrato.c24.sca.pages.finapi.overview

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * An [Observer] that forwards each value to [function] and exposes it as its function delegate.
 *
 * It compares equal to any other observer adapting the same function.
 */
internal class FunctionDelegateObserver<T : Any>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash both follow the wrapped function, so two wrappers of one function count as
     * the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
