/*
 * LiveData Observer of any value that wraps a function. Its equality and hash come from that
 * function, so adapters around the same lambda match when observers are removed.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.loading

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function
        override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        override fun hashCode(): Int = function.hashCode()
        override fun onChanged(p0: Any?) { function.invoke(p0) }
    }
