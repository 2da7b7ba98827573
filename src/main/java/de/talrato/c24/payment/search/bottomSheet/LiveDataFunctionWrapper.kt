/*
 * Adapts a Kotlin function to a LiveData Observer whose onChanged simply calls that function.
 * Equality and hash code both use the wrapped function, so two wrappers around one function are
 * equal.
 */
package de.talrato.c24.payment.search.bottomSheet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataFunctionWrapper<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: T) {
        function(value)
    }
}
