/*
 * Registers AccountOverviewViewModel as a Koin view model inside the scope being built, creating
 * it through AccountOverviewViewModelFactory.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountOverview.viewmodel.AccountOverviewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val AccountOverviewModule: ScopeDSL.() -> Unit = {
    viewModel<AccountOverviewViewModel>(definition = AccountOverviewViewModelFactory)
}
