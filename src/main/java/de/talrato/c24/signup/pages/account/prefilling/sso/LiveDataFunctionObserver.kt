package de.talrato.c24.signup.pages.account.prefilling.sso

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * An [Observer] that forwards every value to [function]. Two observers are equal
 * when they wrap the same function.
 */
class LiveDataFunctionObserver(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        var equal = false
        // Any Observer that is also a FunctionAdapter counts, not only this class.
        if (other is Observer<*> && other is FunctionAdapter) {
            equal = function == other.getFunctionDelegate()
        }
        return equal
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes the wrapped function alone to stay consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
