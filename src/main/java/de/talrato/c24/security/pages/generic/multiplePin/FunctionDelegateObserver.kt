package de.talrato.c24.security.pages.generic.multiplePin

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as a LiveData [Observer]; two wrappers are equal when they wrap the same function.
 */
class FunctionDelegateObserver<T>(private val callback: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) = callback(t)
    /**
     * Equality and hash follow the wrapped callback alone, so two wrappers of one function count
     * as the same observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
    override fun hashCode(): Int = callback.hashCode()
    override fun getFunctionDelegate(): Function<*> = callback
}
