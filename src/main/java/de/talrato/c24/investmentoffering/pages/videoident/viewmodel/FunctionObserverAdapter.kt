/*
 * Wraps a one-argument function as a LiveData Observer that passes each changed value to it;
 * equality and hash follow the wrapped function, so adapters of one function match.
 */
package de.talrato.c24.investmentoffering.pages.videoident.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(private val callback: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?): Unit = callback(value)

    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
        callback == other.getFunctionDelegate()

    override fun hashCode(): Int = callback.hashCode()

    override fun getFunctionDelegate(): Function<*> = callback
}
