/*
 * Adapts a Kotlin function into a LiveData Observer. Through FunctionAdapter, equals and hashCode
 * rely on the wrapped function, so two adapters around the same function compare equal.
 */
package de.talrato.c24.base.pages.sso

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: kotlin.Any?): Boolean {
        // Equal to any Observer that is also a FunctionAdapter with an equal delegate, not only to
        // instances of this class.
        return (other is Observer<*> && other is FunctionAdapter) && this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
