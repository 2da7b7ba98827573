/*
 * Behaves like FunctionObserver: equality and hash code come from the wrapped function, so
 * wrappers of one lambda compare equal and share a hash code.
 */
package de.talrato.c24.base.extensions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a Unit-returning lambda as a LiveData [Observer].
 */
internal class FunctionObserverWrapper(private val function: Function1<Any?, Unit>) :
    Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false

        // Any observer that is also a FunctionAdapter can match, not only this class, when its
        // delegate equals the function.
        return function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        function.invoke(value)
    }
}
