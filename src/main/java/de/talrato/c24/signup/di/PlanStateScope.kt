package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.plan.viewmodel.AccountPlanViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Scope definitions registering the AccountPlanViewModel.
 */
val PlanStateScope: ScopeDSL.() -> Unit = {
    viewModel<AccountPlanViewModel>(definition = PlanViewModelFactory())
}
