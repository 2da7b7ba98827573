/*
 * Wraps a plain function as a LiveData observer. It exposes the function as its delegate, so
 * equality and hashing follow the wrapped function rather than the wrapper.
 */
package de.talrato.c24.pages.profile.settings.editemail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Equal to any adapting observer that wraps the same function
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Hashes the function alone, which keeps it consistent with equals, so two wrappers of one
     * function match in hash-based collections.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
