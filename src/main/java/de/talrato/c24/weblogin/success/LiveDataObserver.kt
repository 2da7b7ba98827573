/*
 * Adapts a plain Kotlin function to a LiveData Observer and forwards each change to it. Equality
 * and hash code follow the wrapped function, so two wrappers around the same function compare
 * equal.
 */
package de.talrato.c24.weblogin.success

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Equal to any observer that also exposes a function delegate equal to this one's,
        // whatever its concrete class.
        return other is Observer<*> && other is FunctionAdapter &&
            function.equals(other.getFunctionDelegate())
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(t: T) {
        function(t)
    }
}
