/*
 * Adapts a Kotlin function to a LiveData Observer by forwarding each value to it.
 */
package de.talrato.c24.account.pages.accountOverview

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver2(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate() = function

    /**
     * Equality is based only on the wrapped function, so another adapter around the same function
     * instance matches this one, and hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                    function == other.getFunctionDelegate()
    }

    override fun hashCode() = function.hashCode()
}
