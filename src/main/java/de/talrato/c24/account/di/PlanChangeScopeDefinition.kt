/*
 * Adds to a Koin scope a factory for AccountPlanChangePlansViewModel, so each lookup inside that
 * scope builds a new instance through AccountPlanChangeViewModelFactory.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel.AccountPlanChangePlansViewModel
import org.koin.dsl.ScopeDSL

object PlanChangeScopeDefinition : Function1<ScopeDSL, Unit> {
    override fun invoke(scopeDsl: ScopeDSL) {
        scopeDsl.factory<AccountPlanChangePlansViewModel>(definition = AccountPlanChangeViewModelFactory)
    }
}
