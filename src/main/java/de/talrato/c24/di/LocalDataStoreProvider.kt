package de.talrato.c24.di

import android.content.Context
import de.talrato.c24.base.data.LocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocalDataStoreProvider : (Scope, ParametersHolder) -> LocalDataSource {
  /**
   * Creates a LocalDataSource from the scope's Context; the call parameters are not read.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): LocalDataSource =
    LocalDataSource(scope.get<Context>())
}
