/*
 * Registers the tax country selection view model in the scope DSL, building it from three
 * dependencies resolved by type.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxCountrySelectionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal object EditTaxInformationViewModelModule2 : (ScopeDSL) -> Unit {
  override fun invoke(scopeDsl: ScopeDSL) {
    // params is unused; each argument is resolved only by its type, so the scope needs one
    // matching definition per parameter.
    scopeDsl.viewModel { params ->
      TaxCountrySelectionViewModel(
        app = get(),
        navigationDelegate = get(),
        getCountryListUseCase = get()
      )
    }
  }
}
