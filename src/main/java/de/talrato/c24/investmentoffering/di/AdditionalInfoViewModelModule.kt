/*
 * Adds a Koin view model definition to a scope, with the definition produced by
 * AdditionalInfoViewModelFactory().
 */
package de.talrato.c24.investmentoffering.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val AdditionalInfoViewModelModule: ScopeDSL.() -> Unit = {
  viewModel(definition = AdditionalInfoViewModelFactory())
}
