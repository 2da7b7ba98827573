/*
 * Wraps a one-argument function as a LiveData Observer. Equality and the hash code follow the
 * wrapped function, so two wrappers around one function count as the same observer.
 */
package de.talrato.c24.account.pages.cashback.partners

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a function to a LiveData [Observer]. */
class FunctionObserver(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        var result = false
        // Matches any observer that is also a FunctionAdapter and whose delegate equals this
        // function.
        if (other is Observer<*> && other is FunctionAdapter) {
            result = function == other.getFunctionDelegate()
        }
        return result
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
