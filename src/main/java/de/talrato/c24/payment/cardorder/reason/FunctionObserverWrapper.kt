package de.talrato.c24.payment.cardorder.reason

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData observer, comparing equal by the wrapped function
class FunctionObserverWrapper(
    val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Two wrappers of the same function compare equal, so a new wrapper matches one already
     * registered with LiveData.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
            other is FunctionAdapter && function == other.getFunctionDelegate()

    /**
     * Uses the hash of the function, to agree with equals.
     */
    override fun hashCode(): Int =
        function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
