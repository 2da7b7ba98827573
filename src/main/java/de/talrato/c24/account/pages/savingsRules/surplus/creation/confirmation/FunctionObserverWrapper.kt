/*
 * Lets a plain function be registered as a LiveData Observer, with observer equality tied to the
 * function.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to [Observer]; wrappers of the same function are equal.
 */
internal class FunctionObserverWrapper(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Matches any object that is both an Observer and a FunctionAdapter delegating to an equal
     * function. hashCode uses the same function to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()
}
