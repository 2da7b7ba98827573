/*
 * Adapts a (Boolean) -> Unit function into a LiveData Observer of Boolean, and as a
 * FunctionAdapter it equals any observer adapter that wraps the same function.
 */
package de.talrato.c24.account.pages.individualOverdraft.loading

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class VisibilityObserver(val function: (Boolean) -> Unit) : Observer<Boolean>, FunctionAdapter {
    override fun onChanged(isValid: Boolean) = function(isValid)

    override fun getFunctionDelegate(): Function<*> = function

    // equal to any observer adapting the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    /**
     * The hash is taken from the wrapped function, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
