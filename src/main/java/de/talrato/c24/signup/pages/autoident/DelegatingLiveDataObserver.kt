/*
 * Forwards Boolean? LiveData updates to a wrapped function, as the result handler does for loading
 * state. Equality and hash follow that function, so wrappers around one function match.
 */
package de.talrato.c24.signup.pages.autoident

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class DelegatingLiveDataObserver(
	private val fn: (Boolean?) -> Unit
) : Observer<Boolean?>, FunctionAdapter {
	override fun onChanged(result: Boolean?) {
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
