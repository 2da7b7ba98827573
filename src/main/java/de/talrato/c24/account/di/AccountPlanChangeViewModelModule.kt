/*
 * Registers the plans view model in a Koin scope block and hands its construction to a new
 * AccountPlanChangeViewModelFactory2 instance passed as the definition.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel.AccountPlanChangePlansViewModel2
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal object AccountPlanChangeViewModelModule : Function1<ScopeDSL, Unit> {
    override fun invoke(scope: ScopeDSL) {
        scope.viewModel<AccountPlanChangePlansViewModel2>(definition = AccountPlanChangeViewModelFactory2())
    }
}
