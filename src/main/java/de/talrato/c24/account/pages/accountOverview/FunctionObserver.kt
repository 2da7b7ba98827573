/*
 * Adapts a plain function into an Observer. Equality and hash follow the wrapped function, so two
 * wrappers around the same function count as one observer, for example when removing it.
 */
package de.talrato.c24.account.pages.accountOverview

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun equals(other: Any?): Boolean =
        (other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate())

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()
}
