/*
 * Adapts a Kotlin function to a LiveData Observer.
 */
package de.talrato.c24.signup.pages.account.personalinformation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] that delegates to function
 */
internal class FunctionObserver2<T>(
  private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {
  override fun onChanged(t: T?) {
    function(t)
  }

  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Equality and hashCode follow the wrapped function, so two wrappers around the same function
   * compare equal. An observer lookup can therefore match either wrapper.
   */
  override fun equals(other: Any?): Boolean =
      other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

  override fun hashCode(): Int = function.hashCode()
}
