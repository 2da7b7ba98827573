/*
 * Wraps a plain function as a LiveData Observer.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)
    /**
     * Exposing the wrapped function lets equals compare two adapters by what they wrap.
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters around the same function are equal, so lookups that match observers by equals
     * treat them as one.
     */
    override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) {
        function == other.getFunctionDelegate()
    } else {
        false
    }

    /**
     * Built from the same function as equals, which keeps equal adapters hashing alike.
     */
    override fun hashCode(): Int = function.hashCode()
}
