/*
 * Adapts a Kotlin function to a LiveData Observer by handing every changed value to it.
 */
package de.talrato.c24.pages.residentpermitupdateident

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverDelegate<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) {
        this.function(value)
    }
    override fun getFunctionDelegate(): Function<*> = this.function
    /**
     * Equality depends only on the wrapped function, so a separate wrapper around the same
     * function is treated as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.function == other.getFunctionDelegate()
        }
        return false
    }
    /**
     * The hash is taken from the function to stay consistent with equals.
     */
    override fun hashCode(): Int = this.function.hashCode()
}
