/*
 * Wraps a (T) -> Unit function as a LiveData Observer. Equality and hash code come from the
 * wrapped function, so two wrappers around equal functions compare equal.
 */
package de.talrato.c24.sso.pages.auth.intro

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataFunctionObserver<T>(

    private val function: (T) -> Unit,

    ) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) = function.invoke(value)

    /**
     * Matches any Observer that is also a FunctionAdapter whose delegate equals this function.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter &&
            function == other.getFunctionDelegate()

    override fun hashCode() = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
