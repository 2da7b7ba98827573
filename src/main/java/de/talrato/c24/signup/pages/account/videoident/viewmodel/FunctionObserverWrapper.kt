package de.talrato.c24.signup.pages.account.videoident.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to a LiveData [Observer]; two wrappers are equal
 * when they wrap the same function.
 */
internal class FunctionObserverWrapper<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equality follows the wrapped function, so a new wrapper around the same function counts as
     * the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            function == other.getFunctionDelegate()
    }

    /**
     * Consistent with equals: equal wrappers hash alike.
     */
    override fun hashCode() = function.hashCode()
}
