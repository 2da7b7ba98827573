/*
 * Wraps a Kotlin function as a LiveData Observer.
 */
package de.talrato.c24.payment.moneytransfer.overview

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter<T>(val function : (T) -> Unit) : Observer<T>, FunctionAdapter {
  override fun onChanged(value: T) {
    function.invoke(value)
  }
  override fun getFunctionDelegate(): Function<*> = function
  /**
   * Two adapters count as equal when they wrap an equal function, so an adapter built around an
   * already registered function matches that registered observer.
   */
  override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
  override fun hashCode() = function.hashCode()
}
