/*
 * Adapts a Kotlin lambda to a LiveData Observer and bases equality and hash code on that lambda. A
 * match is any Observer that is also a FunctionAdapter whose delegate equals the lambda, so
 * wrappers of the same function count as one observer.
 */
package de.talrato.c24.account.pages.closure.info

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val action: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = action

    override fun onChanged(t: T) = action(t)

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return action == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = action.hashCode()
}
