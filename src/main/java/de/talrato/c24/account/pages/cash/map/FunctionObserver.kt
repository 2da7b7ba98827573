package de.talrato.c24.account.pages.cash.map

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer wrapper around a plain function. It exposes the function as its delegate so that
 * equality can be checked against it.
 */
class FunctionObserver(private val function: Function1<Object?, Unit>) : Observer<Object?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Object?) {
        function(value)
    }

    /**
     * Any observer that is also a FunctionAdapter with the same delegate counts as equal. hashCode
     * follows the same function, which keeps equals and hashCode consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = function.hashCode()
}
