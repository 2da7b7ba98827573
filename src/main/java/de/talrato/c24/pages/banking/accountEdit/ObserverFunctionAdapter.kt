package de.talrato.c24.pages.banking.accountEdit

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter class to use lambda functions as [Observer]s.
 *
 * Wraps a lambda function and invokes it whenever [onChanged] is called. Two adapters are
 * equal when they wrap the same function.
 *
 * @param T The type of the data that is observed.
 */
class ObserverFunctionAdapter<T>(
    private val function: (T) -> Unit,
) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Equality follows the wrapped function, so two adapters around the same lambda count as one
     * observer, for example when removing it.
     */
    override fun equals(other: Any?): Boolean = (other is Observer<*> && other is FunctionAdapter) &&
        function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()
}
