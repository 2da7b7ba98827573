/*
 * Adapts a Kotlin function to a LiveData Observer: onChanged forwards each value to the function.
 * equals and hashCode depend only on that function, so two wrappers around the same function count
 * as the same observer.
 */
package de.talrato.c24

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver2<T>(
  private val function: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {
  public override fun getFunctionDelegate(): Function<*> =
    function

  public override fun onChanged(value: T) {
    function(value)
  }

  public override fun equals(other: Any?): Boolean = other is Observer<*> && other is
      FunctionAdapter && function == other.getFunctionDelegate()

  public override fun hashCode(): Int = function.hashCode()
}
