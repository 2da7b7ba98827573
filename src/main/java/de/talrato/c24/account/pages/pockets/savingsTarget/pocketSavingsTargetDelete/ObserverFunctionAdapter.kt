/*
 * Wraps a Kotlin function as a LiveData Observer of ConsumableValue<String> events and passes each
 * value from onChanged straight to it.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetDelete

import androidx.lifecycle.Observer
import de.talrato.c24.base.lifecycle.ConsumableValue
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: (ConsumableValue<String>) -> Unit
) : Observer<ConsumableValue<String>>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers are equal when their delegate functions are equal, and hashCode follows the
     * function, so wrapping the same lambda twice gives equal observers.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: ConsumableValue<String>) = function(value)
}
