package de.talrato.c24.insights.pages.topCompanies

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wrapper class to enable LiveData observation with function references.
 *
 * @param T The type of data emitted by the observed LiveData
 * @property function Function to be invoked when LiveData value changes
 */
internal class LiveDataFunctionObserver<T>(
    private val function: (T) -> Unit,
) : Observer<T>,
    FunctionAdapter {
    /**
     * Provides access to the underlying function delegate.
     *
     * @return The wrapped function
     */
    override fun getFunctionDelegate() = function

    /**
     * Forwards the value to the wrapped function.
     *
     * @param value The new value from the observed LiveData
     */
    override fun onChanged(value: T) = function(value)

    /**
     * Returns true if the other object is an observer adapter wrapping an equal function.
     *
     * @param other The object to compare with
     * @return true if the objects are equal, false otherwise
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    /**
     * Returns a hash code value for this observer.
     *
     * @return The hash code of the function delegate
     */
    override fun hashCode() = function.hashCode()
}
