/*
 * Adapts a Kotlin function to a LiveData Observer whose equality follows the wrapped function. Two
 * wrappers of the same function therefore count as one observer when it is removed or re-added.
 */
package de.talrato.c24

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that hands every value to [function].
 */
class FunctionObserver(
    val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal delegate. hashCode uses
     * the same function, so the two methods stay consistent.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()
}
