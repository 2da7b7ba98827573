/*
 * Adapts a one-argument Kotlin function to a LiveData Observer and hands each changed value
 * straight to that function.
 */
package de.talrato.c24.payment.cardorder.overview

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver2(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Gets a Kotlin function corresponding to this Function object.
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two observers are equal when both are FunctionAdapter observers wrapping equal function
     * delegates, so removing an equal wrapper matches this one. hashCode follows the function to
     * stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
            && other is FunctionAdapter
            && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
