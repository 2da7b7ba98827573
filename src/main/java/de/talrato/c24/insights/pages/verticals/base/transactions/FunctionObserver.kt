/*
 * Adapts a plain function into a LiveData Observer that passes each value to it unchanged.
 */
package de.talrato.c24.insights.pages.verticals.base.transactions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash code both follow the wrapped function, so two instances wrapping the same
     * function object compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (!(other is Observer<*>) || other !is FunctionAdapter) return false

        val otherFunction = other.getFunctionDelegate()
        return this.getFunctionDelegate() == otherFunction
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
