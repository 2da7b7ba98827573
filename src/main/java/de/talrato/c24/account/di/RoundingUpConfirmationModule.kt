/*
 * Registers RoundingUpConfirmationViewModel in a Koin scope DSL.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation.viewModel.RoundingUpConfirmationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object RoundingUpConfirmationModule : (ScopeDSL) -> Unit {
    override fun invoke(scopeDSL: ScopeDSL) {
        // The factory is a class, so each run of this module creates a new factory instance to
        // serve as the definition.
        scopeDSL.viewModel<RoundingUpConfirmationViewModel>(definition = RoundingUpConfirmationViewModelFactory())
    }
}
