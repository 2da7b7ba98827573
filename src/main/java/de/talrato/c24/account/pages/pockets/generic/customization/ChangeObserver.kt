/*
 * Adapts a one-argument function into a LiveData Observer that forwards every emitted value to it
 * unchanged.
 */
package de.talrato.c24.account.pages.pockets.generic.customization

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ChangeObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Two observers are equal when both are FunctionAdapter observers wrapping the same
        // function, so a fresh wrapper around that function matches one already registered.
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
