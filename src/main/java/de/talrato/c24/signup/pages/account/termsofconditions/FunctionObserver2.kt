/*
 * Wraps a one-argument function as a lifecycle Observer and forwards each emitted value to it.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * compare equal and hash alike.
 */
package de.talrato.c24.signup.pages.account.termsofconditions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver2(
    private val function: Function1<Any?, Unit>
): Observer<Any?>,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        var result = false
        // An observer that also exposes a function delegate is compared by that delegate rather
        // than by identity, and any other object is never equal.
        if (other is Observer<*>
            && other is FunctionAdapter) {
            val functionDelegate = other.getFunctionDelegate()
            return function == functionDelegate
        }
        return result
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
