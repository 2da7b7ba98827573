/*
 * Adapts a Kotlin function to a lifecycle Observer, forwarding each received value unchanged, and
 * exposes that function as its delegate.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (t: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode both depend only on the wrapped function, so two wrappers around one
     * function compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
