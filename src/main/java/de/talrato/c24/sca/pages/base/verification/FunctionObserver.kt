/*
 * Adapts a plain Kotlin function into a lifecycle Observer while exposing that function as its
 * identity.
 */
package de.talrato.c24.sca.pages.base.verification

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash come from the wrapped function, so two wrappers around the same function
     * compare equal.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
        function == other.getFunctionDelegate()
    override fun hashCode(): Int = function.hashCode()
}
