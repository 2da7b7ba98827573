/*
 * Adapts a callback to a LiveData Observer. Equality and hash follow the wrapped callback, so two
 * adapters around one callback count as the same observer.
 */
package de.talrato.c24.pages.startup

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateObserver(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = callback

    override fun hashCode(): Int = callback.hashCode()

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }
}
