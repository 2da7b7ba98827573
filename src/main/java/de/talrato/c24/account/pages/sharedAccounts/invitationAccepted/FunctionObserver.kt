/*
 * Adapts a plain (T) -> Unit function into a LiveData Observer that passes every value on to it.
 * Equality and hashing defer to the wrapped function, so two observers built around an equal
 * function count as the same observer.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationAccepted

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(val function: (T) -> Unit): androidx.lifecycle.Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(it: T) {
        function(it)
    }
}
