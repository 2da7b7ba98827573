/*
 * Adapts a plain function into a LiveData Observer that passes each changed value to it.
 */
package de.talrato.c24.loan.pages.personalize.customize

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observe an argument that will be called on change.
 */
class FunctionObserver2(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Two observers are equal when both expose the same function delegate, so wrapping one
     * function twice gives equal observers with matching hash codes.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
