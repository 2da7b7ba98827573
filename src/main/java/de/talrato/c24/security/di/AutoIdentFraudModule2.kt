/*
 * Registers one Koin view model in the given scope, using a newly created factory instance.
 */
package de.talrato.c24.security.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object AutoIdentFraudModule2 : (ScopeDSL) -> Unit {
  override fun invoke(scopeDsl: ScopeDSL) {
    scopeDsl.viewModel(definition = PinResetAutoIdentFraudViewModelFactory())
  }
}
