/*
 * Adapts a one-argument function into a LiveData Observer that forwards every value to it.
 * Equality and hashing follow the wrapped function, so two wrappers of one function compare equal.
 */
package de.talrato.c24.account.pages.closure.positivebalance

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateObserver<T>(
    private val function: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?) = other is Observer<*>
        && other is FunctionAdapter
        && function == other.getFunctionDelegate()

    override fun hashCode() = function.hashCode()
}
