/*
 * Wraps a Kotlin lambda as a LiveData Observer and exposes the lambda as its function delegate, so
 * that equality and hashing follow the wrapped callback.
 */
package de.talrato.c24.pages.check24entrypoint

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(
    private val callback: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    /**
     * This adapter equals any Observer that is also a FunctionAdapter whose delegate equals this
     * callback.
     */
    override fun equals(other: Any?): Boolean {
        var result = false
        if (other is Observer<*> && other is FunctionAdapter) {
            result = callback == other.getFunctionDelegate()
        }
        return result
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun hashCode(): Int = callback.hashCode()

    override fun onChanged(value: T) {
        callback(value)
    }
}
