/*
 * Wraps a lambda as a LiveData Observer that forwards each value to it, with equality and hash
 * based on the wrapped function.
 */
package de.talrato.c24.signup.pages.account.email

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

public class LiveDataFunctionObserver(public val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    public override fun equals(other: Any?): Boolean {
        val isEqual: Boolean
        // Any Observer that is also a FunctionAdapter is compared by its function delegate. Two
        // wrappers of the same lambda are therefore equal, and anything else is not.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            isEqual = false
        } else {
            isEqual = function == other.getFunctionDelegate()
        }
        return isEqual
    }

    public override fun getFunctionDelegate(): Function<*> = function

    public override fun hashCode(): Int {
        return function.hashCode()
    }

    public override fun onChanged(value: Any?) {
        function.invoke(value)
    }

}
