/*
 * Adapts a plain (Any?) -> Unit function into a lifecycle Observer. Equality and hashCode follow
 * the wrapped function, so any Observer that is also a FunctionAdapter around an equal function
 * counts as equal.
 */
package de.talrato.c24.payment.moneytransfer.verification

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) :
        Observer<Any?>,
        FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode(): Int {
        return function.hashCode()
    }

}
