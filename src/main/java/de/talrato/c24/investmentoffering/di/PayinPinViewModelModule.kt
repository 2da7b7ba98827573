/*
 * Registers PayInPinViewModel as a scoped Koin view model, resolving all thirteen constructor
 * dependencies by their parameter types.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.moneytransfer.verification.payin.pin.viewmodel.PayInPinViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val PayinPinViewModelModule: ScopeDSL.() -> Unit = {
  viewModel {
    // Every get() runs when the view model is created for an owner, so a missing binding shows up
    // then, not when the module loads.
    PayInPinViewModel(
      application = get(),
      pluralStringResources = get(),
      appNavigator = get(),
      accountRepository = get(),
      accountPlanRepository = get(),
      biometric = get(),
      productInfo = get(),
      sessionPreferences = get(),
      biometricsAvailability = get(),
      timeProvider = get(),
      biometricTokenUseCase = get(),
      confirmPayInUseCase = get(),
      investmentOfferingNavigator = get(),
    )
  }
}
