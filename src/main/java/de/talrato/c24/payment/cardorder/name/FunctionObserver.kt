/*
 * Wraps a plain function as a LiveData Observer and forwards each value to it. Equality and
 * hashing use the wrapped function, so two wrappers around the same function count as one
 * observer.
 */
package de.talrato.c24.payment.cardorder.name

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

@Suppress("RedundantModalityModifier")
internal final class FunctionObserver(
  private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(it: Any?) = function(it)

  override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return function == other.getFunctionDelegate()
    }
    return false
  }

  override fun hashCode(): Int = function.hashCode()
}
