/*
 * LiveData observer that passes each value to a wrapped function and exposes that function as its
 * delegate. Equality and hashing follow that function.
 */
package de.talrato.c24.signup.pages.account.videoident

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

public class FunctionDelegateObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    public override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with the same delegate counts as equal,
        // including a FunctionObserver that wraps the same function.
        if (other !is Observer<*> || other !is FunctionAdapter) return false

        return function == other.getFunctionDelegate()
    }

    public override fun hashCode(): Int {
        return function.hashCode()
    }

    public override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
