/*
 * Registers TaxIdInputViewModel as a scoped view model whose definition comes from calling
 * EditTaxInformationViewModelDefinition2.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxIdInputViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val TaxCountryTinInputViewModelModule: ScopeDSL.() -> Unit = {
    viewModel<TaxIdInputViewModel>(definition = EditTaxInformationViewModelDefinition2())
}
