/*
 * Adapts a function into a LiveData Observer, forwarding each value and comparing by function
 * exactly as ChangeObserver does, so the two kinds compare equal when they wrap the same function.
 */
package de.talrato.c24.payment.plannedtransactions.verification

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class DelegatingObserver<T>(function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    private val function: (T) -> Unit = function

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Hash matches equals, since both rely only on the function.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
