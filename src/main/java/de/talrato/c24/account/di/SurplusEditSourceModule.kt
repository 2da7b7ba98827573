/*
 * Registers SurplusRuleEditSourceViewModel as a Koin view model in the scope under construction,
 * created through SurplusEditSourceViewModelFactory.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.surplus.edit.source.viewModel.SurplusRuleEditSourceViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val SurplusEditSourceModule: ScopeDSL.() -> Unit = {
    viewModel<SurplusRuleEditSourceViewModel>(definition = SurplusEditSourceViewModelFactory)
}
