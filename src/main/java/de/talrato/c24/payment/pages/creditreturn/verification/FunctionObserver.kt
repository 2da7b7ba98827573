package de.talrato.c24.payment.pages.creditreturn.verification

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each value to the wrapped function; equality follows the wrapped function.
class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

  override fun getFunctionDelegate(): Function<*> = function

  override fun equals(other: Any?): Boolean {
    return if ((other is Observer<*>) && (other is FunctionAdapter)) {
      function == other.getFunctionDelegate()
    } else false
  }

  override fun hashCode(): Int {
    return this.function.hashCode()
  }

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }
}
