/*
 * Wraps a lambda as a LiveData Observer that calls it with each emitted value. It exposes the
 * lambda as its function delegate, so equals and hashCode track the lambda rather than the wrapper
 * object.
 */
package de.talrato.c24.sca.pages.base.confirmation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ConfirmationLambdaObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
