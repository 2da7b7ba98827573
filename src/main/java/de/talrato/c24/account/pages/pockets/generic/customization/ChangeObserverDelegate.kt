/*
 * Turns a function of one nullable value into a LiveData Observer; each onChanged call hands its
 * value straight to that function.
 */
package de.talrato.c24.account.pages.pockets.generic.customization

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ChangeObserverDelegate(
    private val function: (Any?) -> Unit,
) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    /**
     * Hashing the wrapped function keeps hashCode consistent with equals, which compares the
     * wrapped functions.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
