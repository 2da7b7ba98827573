/*
 * Adapts a plain (Any?) -> Unit function to a LiveData Observer. Equality and hash follow the
 * wrapped function, so two adapters around the same function compare equal and hash alike.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident

import androidx.lifecycle.Observer

class FunctionObserverAdapter(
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
