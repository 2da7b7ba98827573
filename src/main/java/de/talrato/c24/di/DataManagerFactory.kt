/*
 * Creates a KoinAppHolder whose only argument, app, is whatever the scope resolves for that
 * parameter's type.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.more.dataManager.KoinAppHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DataManagerFactory : (Scope, ParametersHolder) -> KoinAppHolder {
  override fun invoke(scope: Scope, params: ParametersHolder) =
      KoinAppHolder(app = scope.get())
}
