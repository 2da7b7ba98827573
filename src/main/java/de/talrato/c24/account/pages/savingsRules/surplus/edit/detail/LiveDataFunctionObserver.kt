package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] that forwards every change to [function]. It is equal to any other observer
 * adapter that wraps the same function.
 */
class LiveDataFunctionObserver(
    val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function(value)

    /**
     * Equality follows the wrapped function, so two wrappers of one function count as the same
     * observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    /**
     * Kept consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
