/*
 * Wraps a one-argument function as a LiveData Observer and passes each new value straight to it.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * compare equal.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(
    @JvmField public val function: Function1<Any?, Unit>,
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T): Unit = function.invoke(value)
    override fun equals(other: kotlin.Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    override fun hashCode(): Int = function.hashCode()
    override fun getFunctionDelegate(): Function<*> =
        function
}
