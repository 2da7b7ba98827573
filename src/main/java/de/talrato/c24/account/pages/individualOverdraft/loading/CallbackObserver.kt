/*
 * Adapts a plain (Any?) -> Unit function into a LiveData Observer, and by also being a
 * FunctionAdapter it equals any other observer adapter that wraps the same function.
 */
package de.talrato.c24.account.pages.individualOverdraft.loading

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CallbackObserver(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(event: Any?) = function(event)

    override fun getFunctionDelegate(): Function<*> = function

    // equal to any observer adapting the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    /**
     * The hash is taken from the wrapped function, so it agrees with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
