/*
 * Adapts a Kotlin function to a LiveData Observer. Equality and hashing are based on the wrapped
 * function, so two observers wrapping the same function compare equal.
 */
package de.talrato.c24.signup.pages.account.nameoncard

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataFunctionObserver<T>(val f: (T) -> Unit) : Observer<T>, FunctionAdapter {
  override fun onChanged(value: T) = f(value)
  override fun getFunctionDelegate(): Function<*> = f

  override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return f == other.getFunctionDelegate()
    }
    return false
  }

  override fun hashCode(): Int {
    return f.hashCode()
  }
}
