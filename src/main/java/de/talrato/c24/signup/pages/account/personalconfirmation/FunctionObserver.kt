/*
 * Adapts a Kotlin function into a lifecycle Observer, passing each onChanged value straight to it.
 * Equality and hashing follow the wrapped function, so two adapters around one function count as
 * the same observer.
 */
package de.talrato.c24.signup.pages.account.personalconfirmation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) = function(t)

    override fun getFunctionDelegate(): Function<*> = function

    // Equal to any adapted observer that wraps the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()
}
