/*
 * Wrappers around the same function compare equal and hash alike, because equality, hash code and
 * the FunctionAdapter delegate all go through the wrapped function.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Convert a Kotlin lambda to the corresponding LiveData Observer
internal class FunctionObserver<T>(val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * The other object must be both an Observer and a FunctionAdapter, and its delegate must equal
     * this function.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()
}
