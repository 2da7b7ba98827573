/*
 * Wraps a function as a LiveData Observer. equals and hashCode follow the wrapped function, so any
 * Observer that is also a FunctionAdapter over that same function counts as equal.
 */
package de.talrato.c24.security.base

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverWrapper<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) = function(t)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>) && (other is FunctionAdapter) && function == other.getFunctionDelegate()
    }

    override fun hashCode() = function.hashCode()
}
