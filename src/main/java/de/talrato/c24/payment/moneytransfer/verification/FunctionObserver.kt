package de.talrato.c24.payment.moneytransfer.verification

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * [FunctionObserver] wraps a function as an [Observer], e.g. to be passed to LiveData's observe().
 */
class FunctionObserver<T>(val delegate: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = delegate.invoke(value)

    /**
     * Equality compares the wrapped functions, so two wrappers around the same lambda count as the
     * same observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) return delegate == other.getFunctionDelegate()
        return false
    }

    override fun getFunctionDelegate(): Function<*> = delegate
    /**
     * The hash follows the delegate so that it agrees with equals.
     */
    override fun hashCode() = delegate.hashCode()
}
