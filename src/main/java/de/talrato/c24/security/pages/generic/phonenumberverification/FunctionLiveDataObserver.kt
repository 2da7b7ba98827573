/*
 * Wraps a one-argument function so it can be registered as a LiveData Observer. Equality and
 * hashing come from the wrapped function, not from the wrapper.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

public class FunctionLiveDataObserver(
  private val function: Function1<Any?, Unit>
) : Observer<Any>, FunctionAdapter {
  /**
   * Two wrappers around the same function are equal. So code that looks observers up with equals,
   * such as LiveData's observer registry, treats a new wrapper of an already registered function
   * as the same observer.
   */
  public override operator fun equals(other: Any?): Boolean = if (other !is Observer<*> ||
      other !is FunctionAdapter) false else function == other.getFunctionDelegate()

  public override fun hashCode(): Int = function.hashCode()

  /**
   * LiveData passes the new value here, and it is forwarded unchanged to the wrapped function.
   */
  public override fun onChanged(value: Any) {
    function.invoke(value)
  }

  public override fun getFunctionDelegate(): Function<*> = function
}
