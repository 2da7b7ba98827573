/*
 * Registers the cash amount view model inside a Koin scope, delegating construction to
 * CashAmountViewModelDefinition.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cash.barcodeCreation.amount.viewModel.CashAmountViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val CashBarcodeAmountModule: ScopeDSL.() -> Unit = {
    viewModel<CashAmountViewModel>(definition = CashAmountViewModelDefinition)
}
