/*
 * Registers the PinResetInformationViewModel in a scope as a plain factory, built by
 * PinResetInformationViewModelDefinition.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.pinreset.information.viewmodel.PinResetInformationViewModel
import org.koin.dsl.ScopeDSL

/**
 * Registers the [PinResetInformationViewModel] factory in its scope.
 */
object PinResetInformationScopeDeclaration : (ScopeDSL) -> Unit {
  override fun invoke(scopeDsl: ScopeDSL) {
    // Because this is a factory, each get yields a new instance.
    scopeDsl.factory<PinResetInformationViewModel>(definition = PinResetInformationViewModelDefinition)
  }
}
