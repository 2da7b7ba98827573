/*
 * Adapts a Kotlin function into a LiveData Observer whose equality and hash come from the wrapped
 * function. Two wrappers around one lambda therefore count as the same observer for add and
 * remove.
 */
package de.talrato.c24.payment.cardsettings

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionWrapper2(val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // The other object matches only if it is also an Observer and a FunctionAdapter whose
        // delegate equals this function.
        return other is Observer<*> && other is FunctionAdapter && this.function == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

}
