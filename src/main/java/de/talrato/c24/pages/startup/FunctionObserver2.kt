/*
 * Forwards every LiveData change to the wrapped callback. Because equals and hashCode compare only
 * the callback, adapters around one callback are treated as equal.
 */
package de.talrato.c24.pages.startup

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver2(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = callback

    override fun hashCode(): Int = callback.hashCode()

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }
}
