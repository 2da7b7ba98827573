/*
 * Adapts a Kotlin function to a lifecycle Observer that forwards each value to it.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// ktlint-disable filename
class FunctionDelegateObserver<T>(
    private val function: @kotlin.jvm.JvmSuppressWildcards
    Function1<T, Unit>
) :
    Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashing follow the wrapped function. Two wrappers around one function therefore
     * match, including an ObserverFunctionWrapper holding it.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
