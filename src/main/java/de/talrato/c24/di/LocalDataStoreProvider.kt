package de.talrato.c24.di

import android.content.Context
import de.talrato.c24.base.data.GooglePlayServicesChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocalDataStoreProvider : (Scope, ParametersHolder) -> GooglePlayServicesChecker {
  /**
   * Creates a GooglePlayServicesChecker from the scope's Context; the call parameters are not read.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): GooglePlayServicesChecker =
    GooglePlayServicesChecker(scope.get<Context>())
}
