/*
 * Adds SavingsRuleOverviewViewModel to the applying Koin scope, with one
 * SavingsRulesOverviewViewModelDefinition created when this block runs.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.overview.viewModel.SavingsRuleOverviewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val SavingsRulesOverviewModule: ScopeDSL.() -> Unit = {
    viewModel<SavingsRuleOverviewViewModel>(
        definition = SavingsRulesOverviewViewModelDefinition()
    )
}
