/*
 * Adapts a Kotlin lambda to a lifecycle Observer and forwards each value to it. Equality and hash
 * code follow the wrapped lambda, so two adapters around the same lambda count as the same
 * observer.
 */
package de.talrato.c24.commonUiCompose.base

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
