/*
 * Builds an AppSettingsViewModel for Koin by resolving its four dependencies from the calling
 * scope and handing them to the constructor. Each call resolves them again, so whether instances
 * are shared depends on how each one is registered.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.domain.LocalSettingsHolder
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.pages.profile.appsettings.viewmodel.AppSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory object for creating instances of [AppSettingsViewModel].
 */
internal object AppSettingsViewModelFactory :
  (Scope, ParametersHolder) -> AppSettingsViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): AppSettingsViewModel {
    val appNavigator = scope.get<AppNavigator>()
    val application = scope.get<Application>()
    val localSettingsHolder = scope.get<LocalSettingsHolder>()
    val kontoManagerRepository = scope.get<KontoManagerRepository>()
    // The values are passed by position, so this order must match the constructor's parameter
    // order. It differs from the order in which they are resolved above.
    return AppSettingsViewModel(
      application,
      appNavigator,
      localSettingsHolder,
      kontoManagerRepository
    )
  }
}
