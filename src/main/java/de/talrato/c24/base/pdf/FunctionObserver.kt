/*
 * Adapts a Kotlin lambda to a LiveData Observer and forwards each emitted value to the lambda.
 */
package de.talrato.c24.base.pdf

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = function.hashCode()

    /**
     * Equality and hashCode both follow the wrapped function, so two adapters around the same
     * lambda count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter) &&
            function == other.getFunctionDelegate()
    }
}
