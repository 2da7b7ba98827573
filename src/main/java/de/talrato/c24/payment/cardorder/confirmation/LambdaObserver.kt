package de.talrato.c24.payment.cardorder.confirmation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer backed by a function; two such observers are equal when they wrap the same function.
 */
class LambdaObserver<T>(private val function: (T) -> Unit):Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate() = function
    /**
     * Matches any observer that is also a FunctionAdapter wrapping an equal function, not just
     * another LambdaObserver; hashCode follows the function to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        var equal = false
        if (other is Observer<*> && other is FunctionAdapter) {
            equal = function == other.getFunctionDelegate()
        }
        return equal
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
