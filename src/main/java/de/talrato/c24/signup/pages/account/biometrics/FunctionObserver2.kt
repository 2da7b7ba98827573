/*
 * Adapts a Kotlin function into a LiveData Observer that passes each value to it. Equality and
 * hash follow the wrapped function, so two adapters around one function compare equal.
 */
package de.talrato.c24.signup.pages.account.biometrics

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver2(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * The other object must be both an Observer and a FunctionAdapter, and must wrap an equal
     * function.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()
}
