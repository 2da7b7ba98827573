/*
 * Adapts a Kotlin (T) -> Unit function to a LiveData Observer and passes each onChanged value on
 * to it.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Konvertiert eine Funktion in einen LiveData Observer
 */
class LiveDataFunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equality and hash code follow the wrapped function, so two adapters around the same function
     * compare equal. They also equal any FunctionAdapter observer whose delegate equals it.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
