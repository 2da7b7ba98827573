/*
 * Observer that forwards each value to a wrapped function; it equals any observer exposing the
 * same function delegate, so LiveData treats two wrappers of one lambda as one observer.
 */
package de.talrato.c24.platform.hints.archived.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()
}
