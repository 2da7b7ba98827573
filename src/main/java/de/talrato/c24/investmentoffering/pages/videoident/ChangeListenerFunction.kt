/*
 * Adapts a plain function into a LiveData Observer whose equality and hash come from the wrapped
 * function. Two wrappers around the same function therefore compare equal, and onChanged simply
 * calls the function with the new value.
 */
package de.talrato.c24.investmentoffering.pages.videoident

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ChangeListenerFunction(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Matches any Observer that also implements FunctionAdapter with an equal delegate, not
        // only instances of this class.
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
