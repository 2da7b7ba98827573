/*
 * LiveData observer that passes each new value to a wrapped function. It compares equal to any
 * observer adapter that wraps the same function, so two wrappers of one lambda match.
 */
package de.talrato.c24.base.extensions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false

        return function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(arg: Any?) {
        @Suppress("UNCHECKED_CAST")
        function.invoke(arg)
    }
}
