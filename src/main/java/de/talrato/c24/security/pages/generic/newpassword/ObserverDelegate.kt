/*
 * Adapts a plain Kotlin function to a LiveData Observer and calls the function with every emitted
 * value.
 */
package de.talrato.c24.security.pages.generic.newpassword

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverDelegate<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun onChanged(p0: T) {
        function.invoke(p0)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Equality and hashCode follow the wrapped function, so two adapters around the same
        // function instance compare equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = function.hashCode()
}
