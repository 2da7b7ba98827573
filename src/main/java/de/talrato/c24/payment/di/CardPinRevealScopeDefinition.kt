/*
 * Registers CardPinRevealViewModel as a Koin view-model definition in the calling scope DSL. Every
 * collaborator, covering accounts, plans, biometrics, PIN request and card lookup, is resolved by
 * type each time a view model is created. Creation fails if any one of them is unregistered in the
 * resolving scope.
 */
package de.talrato.c24.payment.di

import android.app.Application
import androidx.biometric.BiometricManager
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.biometrics.BiometricTokenUseCase
import de.talrato.c24.base.usecases.card.ActiveCardUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.payment.cardInfo.usecase.RequestPaySecureCardPinUseCase2
import de.talrato.c24.payment.cardpinreveal.viewmodel.CardPinRevealViewModel
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object CardPinRevealScopeDefinition : (ScopeDSL) -> Unit {
  override fun invoke(scopeDsl: ScopeDSL) {
    // The params argument is unused. Many argument names do not match the resolved types, for
    // example biometricTokenRepository receives SessionPreferences and getBiometricStateUseCase
    // receives BiometricTokenUseCase. The named arguments fix which instance goes where, so keep
    // the names and the types aligned when the view model's constructor changes.
    scopeDsl.viewModel { params ->
      get<Application>().let { application: Application ->
        CardPinRevealViewModel(
          app = application,
          navigationDelegate = get<AppNavigator>(),
          userRepository = get<AccountRepository>(),
          accountPlanRepository = get<AccountPlanRepository>(),
          biometricManager = get<BiometricManager>(),
          textProvider = get<PluralStringResources>(),
          buildProvider = get<ProductInfo>(),
          biometricTokenRepository = get<SessionPreferences>(),
          getBiometricStateUseCase = get<BiometricTokenUseCase>(),
          requestPaySecureCardPinUseCase = get<RequestPaySecureCardPinUseCase2>(),
          getAvailableBiometricsUseCase = get<BiometricsAvailabilityUseCase>(),
          getPhysicalCardByIdUseCase = get<ActiveCardUseCase>()
        )
      }
    }
  }
}
