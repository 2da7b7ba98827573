/*
 * Registers the account plan upgrade-pending view model in a Koin scope, constructed by the
 * internal UpgradePendingViewModelFactory object.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountPlanChange.success.upgradePending.viewModel.AccountPlanChangeUpgradePendingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val UpgradePendingModule: ScopeDSL.() -> Unit = {
    viewModel<AccountPlanChangeUpgradePendingViewModel>(definition = UpgradePendingViewModelFactory)
}
