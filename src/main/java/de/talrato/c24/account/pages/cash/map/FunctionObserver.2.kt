/*
 * Adapts a Kotlin function into a LiveData Observer whose equality and hash come from the wrapped
 * function.
 */
package de.talrato.c24.account.pages.cash.map

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(o: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, so
        // two wrappers of one function match. hashCode uses the same function to stay consistent
        // with this.
        return if (o is Observer<*> && o is FunctionAdapter) {
            function == o.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
