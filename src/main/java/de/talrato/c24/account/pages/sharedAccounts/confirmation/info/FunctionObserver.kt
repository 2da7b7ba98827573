/*
 * Equality and hash follow the wrapped function: any Observer that is also a FunctionAdapter with
 * an equal function delegate counts as equal, so two wrappers around one function match each other
 * during observer lookups.
 */
package de.talrato.c24.account.pages.sharedAccounts.confirmation.info

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each value to [function].
 */
class FunctionObserver(private val function: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
