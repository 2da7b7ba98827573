/*
 * Public twin of the internal function observer. It forwards onChanged to the function and uses
 * that function as its identity for equals and hashCode.
 */
package de.talrato.c24.pages.profile.settings.editemail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

public class FunctionObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Any Observer that is also a FunctionAdapter wrapping an equal function counts as equal,
     * including the internal wrapper type.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
