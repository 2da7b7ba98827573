/*
 * Wraps a lambda as a LiveData Observer that passes each value on to it. Equality and hash follow
 * the wrapped function, so two wrappers of one lambda compare equal.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.oldphonenumberinput

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }
    override fun equals(other: Any?): Boolean {
        // Only observers that expose a function delegate can match.
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }
    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int = function.hashCode()
}
