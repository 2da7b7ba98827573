/*
 * Creates a PetafuelScaVerificationViewModel by resolving thirteen dependencies from the given
 * scope into locals and then handing them all to the constructor. Caller-supplied parameters are
 * ignored, so every value comes from the dependency graph, and repeated calls yield separate view
 * models that share whatever singles the graph holds.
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
import de.talrato.c24.sca.pages.petafuel.verification.viewmodel.PetafuelScaVerificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// $this$viewModel
@Suppress("UNCHECKED_CAST")
internal object PetafuelVerificationViewModelFactory : Function2<Scope, ParametersHolder, PetafuelScaVerificationViewModel> {
   /**
    * Each scope.get asks for the unqualified definition of one class; if any one of them has no
    * binding, Koin's lookup fails and no view model is built.
    */
   override fun invoke(scope: Scope, parameters: ParametersHolder): PetafuelScaVerificationViewModel {
      var application : Application = scope.get(Application::class, null, null)
      var appNavigator : AppNavigator = scope.get(AppNavigator::class, null, null)
      // This resolves through the secondary ScaRepository type that ScaBindingsConfigurer adds to
      // the ScaRepositoryImpl single, so it reaches that shared repository rather than creating a
      // new one.
      var scaRepository : ScaRepository = scope.get(ScaRepository::class, null, null)
      var accountRepository : AccountRepository = scope.get(AccountRepository::class, null, null)
      var accountPlanRepository : AccountPlanRepository = scope.get(AccountPlanRepository::class, null, null)
      var timeProvider : TimeProvider = scope.get(TimeProvider::class, null, null)
      // BiometricManager is the AndroidX class, written here with its full name; like the project
      // types, it has to be bound in the graph.
      var biometric : androidx.biometric.BiometricManager = scope.get(androidx.biometric.BiometricManager::class, null, null)
      var configFlags : ConfigFlags = scope.get(ConfigFlags::class, null, null)
      // scaNavigator is fetched ninth but passed last, after biometricsAvailabilityUseCase; the
      // order of the argument list, not the order of these lookups, is what must follow the
      // constructor's parameters.
      var scaNavigator : ScaNavigator = scope.get(ScaNavigator::class, null, null)
      var pluralStringResources : PluralStringResources = scope.get(PluralStringResources::class, null, null)
      var productInfo : ProductInfo = scope.get(ProductInfo::class, null, null)
      var sessionPreferences : SessionPreferences = scope.get(SessionPreferences::class, null, null)
      var biometricsAvailabilityUseCase : BiometricsAvailabilityUseCase = scope.get(BiometricsAvailabilityUseCase::class, null, null)
      var viewModel : PetafuelScaVerificationViewModel = PetafuelScaVerificationViewModel(application, appNavigator, scaRepository, accountRepository, accountPlanRepository, timeProvider, biometric, configFlags, pluralStringResources, productInfo, sessionPreferences, biometricsAvailabilityUseCase, scaNavigator)
      return viewModel
   }
}
