/*
 * Wraps a plain function as a LiveData Observer and exposes that function as its delegate.
 */
package de.talrato.c24.pages.banking.allTransactions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: T) = function(value)
    /**
     * Two wrappers count as equal when they hold the same function, so observers built from one
     * lambda match each other. hashCode uses the function's hash to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    override fun hashCode(): Int = function.hashCode()
}
