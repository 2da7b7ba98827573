/*
 * Wraps an (Any?) -> Unit function as a LiveData Observer. Its equals accepts any Observer that is
 * also a FunctionAdapter, so it equals a FunctionObserverAdapter that wraps the same function.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident

import androidx.lifecycle.Observer

class LiveDataFunctionObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter &&
                function == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()
}
