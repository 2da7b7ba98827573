/*
 * Adapts a Kotlin function to a LiveData Observer and forwards every value to it. Equality and
 * hashing follow the wrapped function, so two wrappers of the same function compare equal.
 */
package de.talrato.c24.payment.pages.creditreturn.successfulverification

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
    private val onChanged: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = onChanged

    override fun onChanged(value: T) {
        onChanged.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            onChanged == other.getFunctionDelegate()

    override fun hashCode(): Int = onChanged.hashCode()
}
