/*
 * Same adapter as FunctionDelegateObserver: each observed value goes to the wrapped function. It
 * equals any Observer that is also a FunctionAdapter with an equal delegate function.
 */
package de.talrato.c24.account.pages.closure.positivebalance

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
    private val function: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(v: T) {
        function(v)
    }

    override fun equals(other: Any?) = other is Observer<*>
        && other is FunctionAdapter
        && this.function == other.getFunctionDelegate()

    override fun hashCode() = function.hashCode()

}
