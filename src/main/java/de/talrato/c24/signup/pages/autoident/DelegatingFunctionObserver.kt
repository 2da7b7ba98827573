/*
 * Wraps a plain function as a LiveData Observer. Equality and hash come from the wrapped function,
 * so two wrappers around one function count as the same observer.
 */
package de.talrato.c24.signup.pages.autoident

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class DelegatingFunctionObserver(
	private val fn: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
	override fun onChanged(result: Any?) {
		fn(result)
	}

	override fun getFunctionDelegate(): Function<*> {
		return fn
	}

	override fun equals(other: Any?): Boolean {
		return other is Observer<*> && other is FunctionAdapter && fn == other.getFunctionDelegate()
	}

	override fun hashCode(): Int {
		return fn.hashCode()
	}
}
