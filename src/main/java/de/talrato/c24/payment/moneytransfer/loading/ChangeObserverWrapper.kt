/*
 * Adapts a function into a LiveData Observer whose equality and hash follow only the wrapped
 * function instance.
 */
package de.talrato.c24.payment.moneytransfer.loading

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ChangeObserverWrapper<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate, including a
     * FunctionObserver around the same function.
     */
    override fun equals(other: Any?): Boolean = (other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate())

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(data: T) {
        function(data)
    }
}
