/*
 * Adapts a plain function to a LiveData Observer. Equality and hash code follow the wrapped
 * function, so two wrappers of the same function compare equal, and either can stand for the other
 * where observers are matched by equals.
 */
package de.talrato.c24.base.pages.generic.addressV2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T> constructor(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.getFunctionDelegate()
        } else false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
