/*
 * Wraps a plain function as a LiveData Observer and forwards each changed value to it unchanged,
 * with equality and hash taken from the wrapped function.
 */
package de.talrato.c24.payment.moneytransfer.start

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = this.function

    /**
     * Any Observer that is also a FunctionAdapter matches when its delegate equals this function,
     * so two wrappers around the same function instance compare equal.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
        this.function == other.getFunctionDelegate()

    override fun hashCode(): Int = this.function.hashCode()

    override fun onChanged(t: Any?) {
        this.function.invoke(t)
    }
}
