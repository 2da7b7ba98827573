package de.talrato.c24.security.pages.generic.phonenumberinput

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every value to the wrapped function.
 * Two adapters are equal when they wrap the same function.
 */
internal class FunctionObserverAdapter<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {

    /**
     * Equality depends only on the wrapped function. A fresh adapter around the same function
     * therefore counts as the same observer when it is removed.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            val functionDelegate = other.getFunctionDelegate()
            function == functionDelegate
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Matches equals, since both depend only on the wrapped function.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(t: T) {
        function.invoke(t)
    }
}
