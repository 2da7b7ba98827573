/*
 * Equals and hashCode defer to the wrapped function: any Observer that is also a FunctionAdapter
 * equals this one when its delegate equals function, so separate wrappers around one function
 * compare equal.
 */
package de.talrato.c24.pages.banking.allTransactions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every value to [function].
 */
class FunctionObserver2(
    val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun equals(other: Any?): Boolean {
        return ((other is Observer<*>) && (other is FunctionAdapter)) && (function == other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
