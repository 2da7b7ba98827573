/*
 * Wraps a function as a LiveData Observer that forwards each value to it.
 */
package de.talrato.c24.payment.moneytransfer.start

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: T) = function(value)
    /**
     * Equality and hash follow the wrapped function, so two adapters of the same function count as
     * one observer.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    override fun hashCode() = function.hashCode()
}
