/*
 * A LiveData observer for disconnect events that hands each ConsumableValue to the wrapped
 * function, which decides whether to act on it. Equality and hash code delegate to that function,
 * so wrappers around one function are treated as the same observer.
 */
package de.talrato.c24.weblogin.success

import androidx.lifecycle.Observer
import de.talrato.c24.base.lifecycle.ConsumableValue
import kotlin.jvm.internal.FunctionAdapter

class ToastEventObserver(private val function: (ConsumableValue<Unit>) -> Unit) : Observer<ConsumableValue<Unit>>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            function.equals(other.getFunctionDelegate())
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    /**
     * Passes the value on without checking its consumed flag; that check belongs to the wrapped
     * handler.
     */
    override fun onChanged(value: ConsumableValue<Unit>) {
        function(value)
    }
}
