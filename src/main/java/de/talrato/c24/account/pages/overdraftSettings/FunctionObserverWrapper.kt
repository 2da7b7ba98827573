package de.talrato.c24.account.pages.overdraftSettings

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] that forwards each value to [function] and equals any other such wrapper of the same function.
 */
class FunctionObserverWrapper(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * LiveData finds observers by equals, so any wrapper of the same function can stand in for
     * another, for example in removeObserver.
     */
    override fun equals(other: Any?) = other is Observer<*> &&
        other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()
}
