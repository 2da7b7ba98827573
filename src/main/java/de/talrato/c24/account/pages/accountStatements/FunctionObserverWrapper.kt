/*
 * Adapts a plain Kotlin function to a LiveData Observer by forwarding onChanged to it. Equality
 * and hash code follow the wrapped function, so two wrappers around the same function instance
 * count as the same observer.
 */
package de.talrato.c24.account.pages.accountStatements

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverWrapper<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: T) {
        function(value)
    }
}
