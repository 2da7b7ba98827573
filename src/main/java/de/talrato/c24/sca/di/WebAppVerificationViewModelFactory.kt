/*
 * Creates a WebAppScaVerificationViewModel from thirteen dependencies resolved from the scope. It
 * is reached through WebAppVerificationViewModelModule inside the WebAppScaVerificationFragment
 * scope, so each lookup there builds a new instance. Lookups made from a fragment scope fall back
 * to the root graph for repositories and other singles that the scope itself does not declare.
 */
package de.talrato.c24.sca.di

import android.app.Application
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.data.banking.sca.ScaRepository
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.ConfigFlags
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.sca.navigation.ScaNavigator
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase
import de.talrato.c24.sca.pages.webapp.verification.viewmodel.WebAppScaVerificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// $this$viewModel
@Suppress("UNCHECKED_CAST")
internal object WebAppVerificationViewModelFactory : Function2<Scope, ParametersHolder, WebAppScaVerificationViewModel> {
   /**
    * Each dependency is read into a local before construction, so a missing binding fails at its
    * own lookup, before any view model exists; the parameters holder is never read.
    */
   override fun invoke(scope: Scope, parameters: ParametersHolder): WebAppScaVerificationViewModel {
      var application : Application = scope.get(Application::class, null, null)
      var appNavigator : AppNavigator = scope.get(AppNavigator::class, null, null)
      // This reaches the ScaRepositoryImpl single through the secondary type that
      // ScaBindingsConfigurer adds.
      var scaRepository : ScaRepository = scope.get(ScaRepository::class, null, null)
      var accountRepository : AccountRepository = scope.get(AccountRepository::class, null, null)
      var accountPlanRepository : AccountPlanRepository = scope.get(AccountPlanRepository::class, null, null)
      var timeProvider : TimeProvider = scope.get(TimeProvider::class, null, null)
      var biometric : androidx.biometric.BiometricManager = scope.get(androidx.biometric.BiometricManager::class, null, null)
      var configFlags : ConfigFlags = scope.get(ConfigFlags::class, null, null)
      // scaNavigator is fetched ninth but passed last; only the argument list has to match the
      // constructor's positional order.
      var scaNavigator : ScaNavigator = scope.get(ScaNavigator::class, null, null)
      var pluralStringResources : PluralStringResources = scope.get(PluralStringResources::class, null, null)
      var productInfo : ProductInfo = scope.get(ProductInfo::class, null, null)
      var sessionPreferences : SessionPreferences = scope.get(SessionPreferences::class, null, null)
      var biometricsAvailabilityUseCase : BiometricsAvailabilityUseCase = scope.get(BiometricsAvailabilityUseCase::class, null, null)
      var viewModel : WebAppScaVerificationViewModel = WebAppScaVerificationViewModel(application, appNavigator, scaRepository, accountRepository, accountPlanRepository, timeProvider, biometric, configFlags, pluralStringResources, productInfo, sessionPreferences, biometricsAvailabilityUseCase, scaNavigator)
      return viewModel
   }
}
