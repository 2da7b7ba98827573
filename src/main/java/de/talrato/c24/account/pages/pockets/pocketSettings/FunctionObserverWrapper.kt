/*
 * Adapts a plain function to a lifecycle Observer and forwards each onChanged value to it.
 * Equality and hash code come only from the wrapped function, so two wrappers around one function
 * count as equal in any equals-based lookup.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverWrapper<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Equal to any other observer adapter that wraps the same function
    override fun equals(other: Any?): Boolean {
        var result = false
        if (other is Observer<*> && other is FunctionAdapter) {
            result = function == other.getFunctionDelegate()
        }
        return result
    }

    override fun hashCode(): Int = function.hashCode()
}
