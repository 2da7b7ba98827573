/*
 * Wraps a one-argument function as a LiveData observer whose identity follows the wrapped
 * function.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to a LiveData [Observer].
 */
class LiveDataFunctionObserver(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value : Any?) = function(value)

    /**
     * Equal to any observer adapter that delegates to the same function, so a new wrapper matches
     * one already registered; hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode() = function.hashCode()
}
