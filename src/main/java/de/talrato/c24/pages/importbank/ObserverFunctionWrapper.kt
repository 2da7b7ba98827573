/*
 * Wraps a function as a LiveData Observer and passes each changed value straight to it.
 */
package de.talrato.c24.pages.importbank

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionWrapper(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(p0: Any?) {
        function(p0)
    }

    /**
     * Equality and hashCode follow the wrapped function, so two wrappers of an equal function
     * count as the same observer.
     */
    override fun equals(other: Any?) =
        if (other is Observer<*> && other is FunctionAdapter) {
            function == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode() = function.hashCode()
}
