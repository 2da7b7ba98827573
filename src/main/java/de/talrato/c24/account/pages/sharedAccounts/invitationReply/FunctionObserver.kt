/*
 * Lets a Kotlin lambda act as a LiveData observer. Each change calls the lambda, and equality and
 * hashing follow the lambda, so two adapters around the same function compare equal.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitationReply

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to a LiveData [Observer].
 */
public class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T): Unit = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Another observer is equal only if it also exposes a function delegate equal to ours; a
        // plain Observer never matches.
        if (other is Observer<*>) {
            if (other is FunctionAdapter) {
                return function == other.getFunctionDelegate()
            }
        }

        return false
    }

    override fun hashCode(): Int = function.hashCode()
}
