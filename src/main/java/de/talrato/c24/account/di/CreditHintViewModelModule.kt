/*
 * Registers CreditHintViewModel in a Koin scope as a factory backed by
 * CreditHintViewModelDefinition, so each lookup builds a new view model.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.overdraft.creditHint.viewModel.CreditHintViewModel
import org.koin.dsl.ScopeDSL

object CreditHintViewModelModule : (ScopeDSL) -> Unit {
    override fun invoke(scope: ScopeDSL) {
        scope.factory<CreditHintViewModel>(definition = CreditHintViewModelDefinition)
    }
}
