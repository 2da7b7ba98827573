/*
 * Supplies the system InputMethodManager to Koin, looked up through the Context resolved from the
 * scope.
 */
package de.talrato.c24.di

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A definition for creating an instance of [InputMethodManager].
 */
internal object InputMethodManagerProvider : (Scope, ParametersHolder) -> InputMethodManager? {
  /**
   * ContextCompat.getSystemService returns null when the service is unavailable. That is why the
   * return type is nullable and why consumers must handle null.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): InputMethodManager? =
    ContextCompat.getSystemService(scope.get<Context>(), InputMethodManager::class.java)
}
