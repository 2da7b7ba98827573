/*
 * Wraps a function as an Observer whose equality and hash code come from that function, so two
 * wrappers of one lambda compare equal.
 */
package de.talrato.c24.signup.pages.account.videoident

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every change to the wrapped function.
 */
public class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Only another Observer that is also a FunctionAdapter can match. For example, two
        // FunctionObserver(f) instances are equal, while FunctionObserver(f) and
        // FunctionObserver(g) are not.
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.function == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
            return this.function
        }

    /**
     * Uses the function's hash so that hashCode stays consistent with equals.
     */
    override fun hashCode(): Int {
        return this.function.hashCode()
    }

    override fun onChanged(value: Any?) {
        this.function.invoke(value)
    }
}
