package de.talrato.c24.signup.pages.account.email

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to [Observer]; it equals any other adapter that wraps the same function.
 */
internal class ObserverFunctionWrapper(function: Function<*>) : Observer<Any?>,
    FunctionAdapter {
    private val function = function as Function1<*, *>

    /** For a lambda: its value is typed Any? (against Function1<*, *> it would be typed Nothing, which no value is). */
    constructor(function: (Any?) -> Unit) : this(function as Function<*>)

    override fun getFunctionDelegate(): Function1<*, *> {
        return this.function
    }

    override fun onChanged(value: Any?) {
        (function as Function1<Any?, Unit>).invoke(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter is equal if it delegates to an equal function,
     * so separate wrappers of one function match.
     */
    override fun equals(any: Any?): Boolean {
        if (any !is Observer<*> || any !is FunctionAdapter) {
            return false
        } else {
            return function == (any as FunctionAdapter).getFunctionDelegate()
        }
    }

    /**
     * Hashes the function alone, keeping equal wrappers in the same bucket.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
