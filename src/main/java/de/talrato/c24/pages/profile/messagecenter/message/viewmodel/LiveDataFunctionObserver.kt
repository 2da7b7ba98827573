/*
 * Wraps a lambda as a LiveData Observer whose equals and hashCode follow the wrapped function. Two
 * wrappers of the same lambda therefore compare equal.
 */
package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataFunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Equality also holds against any other Observer that is a FunctionAdapter with an equal
        // delegate.
        return if ((other is Observer<*>) && (other is FunctionAdapter)) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode() = function.hashCode()
}
