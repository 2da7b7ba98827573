/*
 * Wraps a plain (T) -> Unit function as a lifecycle Observer and forwards each onChanged value to
 * it. Equality and hash code come from the wrapped function, so two adapters around the same
 * function instance count as one observer.
 */
package de.talrato.c24.payment.moneytransfer.transferamount

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverAdapter<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            other !is Observer<*> -> false
            other !is FunctionAdapter -> false
            else -> this.function == other.getFunctionDelegate()
        }
    }
}
