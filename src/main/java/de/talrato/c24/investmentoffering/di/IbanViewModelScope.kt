/*
 * Registers SofortIdentIbanViewModel as a Koin-managed Android ViewModel and hands each
 * construction to a new SofortIdentIbanViewModelFactory.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.sofortIdent.iban.viewModel.SofortIdentIbanViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val IbanViewModelScope: ScopeDSL.() -> Unit = {
    viewModel<SofortIdentIbanViewModel> { SofortIdentIbanViewModelFactory().invoke(this, it) }
}
