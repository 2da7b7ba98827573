/*
 * Adapts a Kotlin function into a LiveData Observer. Equality and hashing follow the wrapped
 * function, so two wrappers around the same lambda count as the same observer. This lets
 * removeObserver find a wrapper created elsewhere.
 */
package de.talrato.c24.payment.cardsettings

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionWrapper(val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {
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
