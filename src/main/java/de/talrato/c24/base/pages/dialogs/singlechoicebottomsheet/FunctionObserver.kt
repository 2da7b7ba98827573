/*
 * Adapts a one-argument function into a LiveData Observer that passes each emitted value to it;
 * equality and hash both follow the wrapped function, so wrappers of one function match.
 */
package de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(result: Any?) = function(result)
}
