/*
 * Passes each observed value to a function. Its equals and hashCode depend only on that function,
 * in the same way as ChangeObserverWrapper.
 */
package de.talrato.c24.payment.moneytransfer.loading

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any Observer implementing FunctionAdapter whose delegate equals this function, such
     * as a ChangeObserverWrapper of the same lambda.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter &&
            function == other.getFunctionDelegate())
    }

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(t: T) {
        function(t)
    }
}
