/*
 * Adds one view model definition to the Koin scope block it is applied to, creating the definition
 * on each invocation.
 */
package de.talrato.c24.security.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object AutoIdentLoadingModule : (ScopeDSL) -> Unit {
  override fun invoke(scopeDsl: ScopeDSL) {
    scopeDsl.viewModel(definition = AutoIdentLoadingViewModelDefinition())
  }
}
