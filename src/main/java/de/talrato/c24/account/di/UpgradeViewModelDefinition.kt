package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountPlanChange.success.upgrade.viewModel.UpgradeSuccessViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Helper to provide the [UpgradeSuccessViewModel].
 */
val UpgradeViewModelDefinition: ScopeDSL.() -> Unit = {
    viewModel<UpgradeSuccessViewModel>(definition = AccountPlanChangeUpgradeViewModelFactory)
}
