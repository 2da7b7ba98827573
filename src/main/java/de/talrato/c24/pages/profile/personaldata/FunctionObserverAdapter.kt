/*
 * Adapts a plain (Any?) -> Unit function into a LiveData Observer that passes each onChanged value
 * straight to the function.
 */
package de.talrato.c24.pages.profile.personaldata

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverAdapter(
    function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    private val function = function

    /**
     * Equality and hashCode both go by the wrapped function, so two adapters around the same
     * function compare equal and hash alike.
     */
    override fun equals(other: Any?) = if (other is Observer<*> && other is FunctionAdapter)
        function == other.getFunctionDelegate()
    else
        false

    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode() = function.hashCode()
    override fun onChanged(value: Any?) = function(value)
}
