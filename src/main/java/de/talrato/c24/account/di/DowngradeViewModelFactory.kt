/*
 * Builds AccountPlanChangeDowngradeSuccessViewModel for Koin, resolving its four constructor
 * dependencies from the calling scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountPlanChange.success.downgrade.viewmodel.AccountPlanChangeDowngradeSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DowngradeViewModelFactory : Function2<Scope, ParametersHolder, AccountPlanChangeDowngradeSuccessViewModel> {
    /**
     * Each get() takes its type from the matching constructor parameter, so reordering the
     * constructor changes what is resolved.
     */
    override fun invoke(
        maybeScope: Scope,
        parametersHolder: ParametersHolder
    ) = AccountPlanChangeDowngradeSuccessViewModel(
        maybeScope.get(),
        maybeScope.get(),
        maybeScope.get(),
        maybeScope.get(),
    )
}
