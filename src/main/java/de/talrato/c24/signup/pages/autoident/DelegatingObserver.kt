/*
 * Turns a function into a LiveData Observer that passes each value straight through. Equality and
 * hash follow the wrapped function, so duplicate wrappers compare equal.
 */
package de.talrato.c24.signup.pages.autoident

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class DelegatingObserver(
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
