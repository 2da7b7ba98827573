/*
 * Adapts a Kotlin function into a LiveData observer and forwards each changed value to it.
 */
package de.talrato.c24.pages.login.unpaired

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver2<V : Any?>(
    private val function: (V) -> Unit
) : Observer<V>, FunctionAdapter {

    override fun onChanged(value: V) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality is based on the wrapped function, so two wrappers around the same function match
     * each other and share one hash code.
     */
    override fun equals(other: Any?): Boolean =
        (other is Observer<*>
                && other is FunctionAdapter
                && function == other.getFunctionDelegate())

    override fun hashCode(): Int = function.hashCode()
}
