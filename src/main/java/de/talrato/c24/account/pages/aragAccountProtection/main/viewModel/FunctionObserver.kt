/*
 * Wraps a lambda as a LiveData Observer whose equality and hash come from the wrapped function, so
 * two wrappers around the same function compare equal; onChanged simply invokes the function with
 * each emitted value.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main.viewModel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
	override fun getFunctionDelegate(): Function<*> {
		return this.function
	}

	override fun equals(other: Any?): Boolean {
		val isEqual: Boolean
		if (other is Observer<*> && other is FunctionAdapter) {
			val delegate: Any = this.function
			val otherDelegate: Any = other.getFunctionDelegate()
			isEqual = delegate == otherDelegate
		} else {
			isEqual = false
		}
		return isEqual
	}

	override fun hashCode(): Int {
		return this.function.hashCode()
	}

	override fun onChanged(value: Any?) {
		this.function.invoke(value)
	}
}
