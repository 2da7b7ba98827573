/*
 * Wraps a Kotlin function as a LiveData Observer. onChanged forwards each value to the callback,
 * and equality compares the wrapped functions, so two wrappers around the same callback count as
 * the same observer.
 */
package de.talrato.c24.insights.pages.analysisDashboard

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Bridge function-to-interface observer.
 */
class LiveDataFunctionObserver(val callback: Function1<Any?, kotlin.Unit>) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): kotlin.Boolean {
        return when {
            other is Observer<*> && other is FunctionAdapter -> callback == other.getFunctionDelegate()
            else -> false
        }
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    override fun onChanged(value: Any?) {
        callback(value)
    }
}
