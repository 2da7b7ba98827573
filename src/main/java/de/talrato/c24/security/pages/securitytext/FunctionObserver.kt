/*
 * Wraps a Kotlin lambda as a LiveData Observer whose equality and hash follow the wrapped
 * function. Two wrappers around the same lambda therefore count as the same observer.
 */
package de.talrato.c24.security.pages.securitytext

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        var isEqual = false

        // Any observer that also exposes a function delegate can compare equal, not only instances
        // of this class.
        if (other is Observer<*> && other is FunctionAdapter) {
            isEqual = this.getFunctionDelegate() == other.getFunctionDelegate()
        }

        return isEqual
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
