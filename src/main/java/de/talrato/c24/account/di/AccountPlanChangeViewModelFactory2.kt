/*
 * Creates the plans view model for Koin by pulling seven dependencies from the given scope, each
 * resolved by the type of its named constructor parameter.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel.AccountPlanChangePlansViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountPlanChangeViewModelFactory2 : Function2<Scope, ParametersHolder, AccountPlanChangePlansViewModel2> {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountPlanChangePlansViewModel2 {
        // Inside with(scope), the bare get() and scope.get() use the same receiver, so app is
        // resolved the same way as the other six.
        with(scope) {
            return AccountPlanChangePlansViewModel2(
                app = get(),
                navigationDelegate = scope.get(),
                requestSellingPropositionsUseCase = scope.get(),
                getSellingPropositionsUseCase = scope.get(),
                refreshAccountsUseCase = scope.get(),
                accountPlanSharedData = scope.get(),
                getCurrentAccountPlanUseCase = scope.get(),
            )
        }
    }
}
