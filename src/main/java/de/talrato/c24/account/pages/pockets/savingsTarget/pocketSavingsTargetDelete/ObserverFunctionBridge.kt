/*
 * Wraps a Kotlin function as a LiveData Observer<Boolean> and hands every changed value to it.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetDelete

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionBridge(
    private val function: (Boolean) -> Unit
) : Observer<Boolean>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode both go by the delegate function, so two wrappers of the same lambda
     * match as one observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: Boolean) = function(value)
}
