/*
 * Adapts a Function1 to an androidx Observer and forwards every change to it. Equality and hash
 * code follow the wrapped function, so two wrappers around one function count as equal.
 */
package de.talrato.c24.payment.transactiontemplate.details

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        val matches = other is Observer<*> &&
            other is FunctionAdapter &&
            function == other.getFunctionDelegate()
        return matches
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()
}
