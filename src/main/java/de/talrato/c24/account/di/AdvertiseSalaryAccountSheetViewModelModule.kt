/*
 * Registers the salary account sheet ViewModel in a Koin scope through the shared factory lambda.
 */
package de.talrato.c24.account.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val AdvertiseSalaryAccountSheetViewModelModule: ScopeDSL.() -> Unit = {
  viewModel(definition = AdvertiseSalaryAccountSheetViewModelFactory)
}
