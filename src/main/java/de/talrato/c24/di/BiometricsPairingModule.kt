/*
 * Registers BiometricsPairingViewModel as a scoped Koin view model, built from nine dependencies.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.pairing.biometrics.viewmodel.BiometricsPairingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val BiometricsPairingModule: ScopeDSL.() -> Unit = {
  viewModel {
    // Each argument is resolved by its parameter type, so all nine need a definition visible from
    // this scope.
    BiometricsPairingViewModel(
      app = get(),
      userRepository = get(),
      accountPlanRepository = get(),
      navigationDelegate = get(),
      biometricManager = get(),
      textProvider = get(),
      buildProvider = get(),
      biometricTokenRepository = get(),
      getAvailableBiometricsUseCase = get()
    )
  }
}
