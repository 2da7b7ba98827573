/*
 * Registers SavingsRuleSelectionViewModel in a Koin scope through an inline lambda that resolves
 * all six constructor dependencies by type from the scope. Each of them needs a reachable binding,
 * or creating the view model fails.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.selection.viewModel.SavingsRuleSelectionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object SavingsRuleSelectionViewModelModule : (ScopeDSL) -> Unit {
    override fun invoke(module: ScopeDSL) {
        module.viewModel {
            SavingsRuleSelectionViewModel(
                app = get(),
                navigationDelegate = get(),
                accountNavigationDelegate = get(),
                zendeskData = get(),
                helpCenterNavigationHelper = get(),
                getSalarySplitRuleUseCase = get(),
            )
        }
    }
}
