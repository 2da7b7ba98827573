package de.talrato.c24.di

import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInformationEditViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Scope declarations registering the [TaxInformationEditViewModel].
 * It specifies the [EditTaxInformationViewModelDefinition] used to define the ViewModel.
 */
object EditTaxInformationViewModelModule : (ScopeDSL) -> Unit {
  override fun invoke(scopeDsl: ScopeDSL) {
    // The definition is an object, so each run of this block registers the same
    // EditTaxInformationViewModelDefinition.
    scopeDsl.viewModel<TaxInformationEditViewModel>(definition = EditTaxInformationViewModelDefinition)
  }
}
