/*
 * Wraps a function as a lifecycle Observer that forwards each value to it.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// ktlint-disable filename
class ObserverFunctionWrapper<T>(private val function: Function1<T, Unit>) :
    Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Matching follows the wrapped function, so any Observer that is also a FunctionAdapter over
     * the same function counts as equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
