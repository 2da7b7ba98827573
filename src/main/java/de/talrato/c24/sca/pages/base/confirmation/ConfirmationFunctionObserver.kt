/*
 * Adapts a Kotlin function to a LiveData Observer that forwards every value to it. Equality and
 * hash follow the wrapped function, so two adapters of the same function instance count as one
 * observer.
 */
package de.talrato.c24.sca.pages.base.confirmation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ConfirmationFunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
