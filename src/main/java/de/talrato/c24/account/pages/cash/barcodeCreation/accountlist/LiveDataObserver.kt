/*
 * Adapts a plain Kotlin function into a LiveData Observer. Its equality and hash follow the
 * wrapped function, so two wrappers around equal functions count as the same observer.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.accountlist

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
	override fun getFunctionDelegate(): Function<*> = function

	override fun onChanged(value: T) = function.invoke(value)

	override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
		function == other.getFunctionDelegate()

	override fun hashCode(): Int = function.hashCode()
}
