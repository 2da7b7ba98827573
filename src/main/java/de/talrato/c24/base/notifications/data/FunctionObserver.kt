/*
 * Wraps a Kotlin function as a LiveData Observer whose equality and hash follow the wrapped
 * function, so two wrappers of one function count as equal.
 */
package de.talrato.c24.base.notifications.data

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (arg: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) = function(t)

    override fun equals(other: Any?): Boolean {
        var eq = false
        if (other is Observer<*> && other is FunctionAdapter) {
            // Any observer that is also a FunctionAdapter matches when its delegate equals this
            // function.
            eq = function == other.getFunctionDelegate()
        }
        return eq
    }

    override fun hashCode() = function.hashCode()
    override fun getFunctionDelegate() = function
}
