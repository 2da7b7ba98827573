/*
 * Wraps a plain function as a LiveData Observer and hands each changed value to it.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.target

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
  override fun onChanged(item: T) {
    function(item)
  }

  /**
   * Observers are equal when they wrap the same function, and hashCode matches that rule.
   */
  override fun equals(other: Any?) = (other is Observer<*>) && other is FunctionAdapter && function == other.getFunctionDelegate()

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode() = function.hashCode()
}
