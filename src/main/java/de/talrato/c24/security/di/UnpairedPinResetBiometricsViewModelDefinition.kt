package de.talrato.c24.security.di

import android.app.Application
import androidx.biometric.BiometricManager
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.user.GetUserStatusUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.unpairedpinreset.biometrics.viewModel.UnpairedPinResetBiometricsViewModel
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that builds the [UnpairedPinResetBiometricsViewModel].
 */
class UnpairedPinResetBiometricsViewModelDefinition : (Scope, ParametersHolder) -> UnpairedPinResetBiometricsViewModel {
  /**
   * Eleven dependencies are resolved by type in constructor order, including BiometricManager by that name as it
   * stands. Parameters are ignored, so every value comes from the scope, and a missing binding for
   * any one of them fails creation of the view model.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): UnpairedPinResetBiometricsViewModel = UnpairedPinResetBiometricsViewModel(scope.get<GetUserStatusUseCase>(), scope.get<SecurityNavigator>(), scope.get<Application>(),
      scope.get<AppNavigator>(), scope.get<AccountRepository>(), scope.get<AccountPlanRepository>(), scope.get<BiometricManager>(), scope.get<PluralStringResources>(), scope.get<ProductInfo>(), scope.get<SessionPreferences>(), scope.get<BiometricsAvailabilityUseCase>())
}
