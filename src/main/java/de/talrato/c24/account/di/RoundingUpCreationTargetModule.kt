/*
 * Scope block registering RoundingUpCreationViewModel as a Koin view model, with construction
 * delegated to roundingUpCreationTargetViewModelFactory.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target.viewModel.RoundingUpCreationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val RoundingUpCreationTargetModule: ScopeDSL.() -> Unit = {
    viewModel<RoundingUpCreationViewModel>(definition = roundingUpCreationTargetViewModelFactory)
}
