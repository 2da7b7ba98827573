/*
 * Wraps a Function1 as a LiveData Observer and exposes the wrapped function as its delegate.
 */
package de.talrato.c24.base.pages

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a [Function1] to a LiveData [Observer].
 */
internal class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate() = function

    /**
     * Equality and hash follow the wrapped function, so two wrappers around equal functions count
     * as one observer wherever observers are compared.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter &&
            function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: T) {
        function(value)
    }
}
