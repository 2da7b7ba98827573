/*
 * Reloads by delegating to the view model's refreshAccounts.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel

internal class ReloadAction(private val viewModel: AccountPlanChangePlansViewModel2) {
    suspend operator fun invoke() {
        viewModel.refreshAccounts()
    }
}
