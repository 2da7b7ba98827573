/*
 * Adapts a plain Kotlin function into a lifecycle Observer, passing each value on unchanged.
 */
package de.talrato.c24.insights.pages.contracts.feedback

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override

    fun onChanged(value: T) {
        function(value)
    }

    override

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping an equal function, so two
     * wrappers of one function count as the same observer; hashCode agrees with this.
     */
    fun equals(other: Any?): Boolean {
        val otherAsObserver = other as? Observer<*> ?: return false
        val otherAsFunctionAdapter = other as? FunctionAdapter ?: return false
        return this.function == otherAsFunctionAdapter.getFunctionDelegate()
    }

    override

    fun hashCode(): Int {
        return function.hashCode()
    }
}
