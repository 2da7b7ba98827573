package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every value to [function]; equal to any other adapter wrapping the same function.
 */
internal class LiveDataFunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that is also a FunctionAdapter wrapping the same function counts as equal. This
     * lets a new wrapper remove the one already registered.
     */
    override fun equals(other: Any?): Boolean = when {
        other is Observer<*> && other is FunctionAdapter -> function == other.getFunctionDelegate()
        else -> false
    }

    /**
     * Hashes only the function, matching equals.
     */
    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
