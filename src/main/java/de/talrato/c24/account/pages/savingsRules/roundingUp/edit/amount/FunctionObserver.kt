/*
 * Adapts a plain Kotlin function into a lifecycle Observer that forwards each changed value to
 * that function.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.amount

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
  private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

  /**
   * Equal to any Observer that is also a FunctionAdapter wrapping an equal function; hashCode uses
   * the same function so equal observers hash alike.
   */
  override fun equals(other: Any?): Boolean =
    other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode(): Int = function.hashCode()

  override fun onChanged(value: T) {
    function(value)
  }
}
