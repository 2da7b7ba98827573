/*
 * Adapts a plain function to a LiveData Observer whose equality and hash code follow the wrapped
 * function, so two wrappers around the same function count as one observer.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateObserver<T>(
    private val function: (T) -> Unit,
) : Observer<T>,
    FunctionAdapter {

    /**
     * Only an Observer that is also a FunctionAdapter with an equal delegate function is equal.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Observer<*> -> other is FunctionAdapter && function == other.getFunctionDelegate()
            else -> false
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: T) = function(value)
}
