/*
 * Adapts a plain function into a LiveData Observer that calls it with each changed value.
 */
package de.talrato.c24.pages.importbank

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(p0: Any?) {
        function(p0)
    }

    /**
     * Equal to any observer adapter wrapping an equal function, and hashCode follows the function
     * too, so wrappers of one function count as one observer.
     */
    override fun equals(other: Any?) =
        if (other is Observer<*> && other is FunctionAdapter) {
            function == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode() = function.hashCode()
}
