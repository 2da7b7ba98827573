/*
 * Registers CreditCardsBottomSheetViewModel as a view model in a Koin scope, with the definition
 * produced by CreditCardsViewModelDefinition.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.banking.startpage.sheets.creditCards.viewModel.CreditCardsBottomSheetViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val CreditCardsViewModelModule: ScopeDSL.() -> Unit = {
        viewModel<CreditCardsBottomSheetViewModel>(definition = CreditCardsViewModelDefinition())
}
