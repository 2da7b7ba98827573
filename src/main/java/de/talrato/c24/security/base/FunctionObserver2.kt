/*
 * Adapts a plain function to a LiveData Observer. Equality and the hash code come from the wrapped
 * function, so two wrappers around the same function count as one observer.
 */
package de.talrato.c24.security.base

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver2<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) = function(t)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>) && (other is FunctionAdapter) && (function == other.getFunctionDelegate())
    }

    override fun hashCode() = function.hashCode()
}
