/*
 * Wraps a plain function as a LiveData Observer. Equality and hash go by the wrapped function, so
 * wrappers around equal functions count as the same observer.
 */
package de.talrato.c24.pages.onboarding

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionWrapper<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) = function(value)

    override fun equals(other: Any?): Boolean =
        if (this === other) true else other is Observer<*> && other is FunctionAdapter &&
            function == other.getFunctionDelegate()

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
