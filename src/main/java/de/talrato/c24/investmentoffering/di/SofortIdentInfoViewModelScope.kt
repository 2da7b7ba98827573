/*
 * Registers InvestmentSofortIdentInformationViewModel in a Koin scope block through
 * SofortIdentInfoViewModelFactory instead of constructor lookup. Each invocation of the block
 * creates a new factory object.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.sofortIdent.info.viewModel.InvestmentSofortIdentInformationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

class SofortIdentInfoViewModelScope: (ScopeDSL) -> Unit {
    override fun invoke(scope: ScopeDSL) {
        with(scope) {
            viewModel<InvestmentSofortIdentInformationViewModel>(definition = SofortIdentInfoViewModelFactory())
        }
    }
    companion object {
        val instance = SofortIdentInfoViewModelScope()
    }
}
