/*
 * Scope DSL block that registers AccountPlanDetailSheetViewModel through viewModelOf, which
 * resolves every constructor argument from the container.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountPlanChange.plans.detailSheet.viewModel.AccountPlanDetailSheetViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.ScopeDSL

val PlanDetailSheetModule: ScopeDSL.() -> Unit = {
    viewModelOf(::AccountPlanDetailSheetViewModel)
}
