/*
 * Registers the UnpairedPinResetBiometricsViewModel in a scope as a view model, built by
 * UnpairedPinResetBiometricsViewModelDefinition.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.unpairedpinreset.biometrics.viewModel.UnpairedPinResetBiometricsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Registers the [UnpairedPinResetBiometricsViewModel] in its scope.
 */
object UnpairedPinResetBiometricsScopeDeclaration : (ScopeDSL) -> Unit {
  override fun invoke(scopeDsl: ScopeDSL) {
    // A new definition instance that holds no state is passed each time this declaration is
    // invoked.
    scopeDsl.viewModel<UnpairedPinResetBiometricsViewModel>(definition = UnpairedPinResetBiometricsViewModelDefinition())
  }
}
