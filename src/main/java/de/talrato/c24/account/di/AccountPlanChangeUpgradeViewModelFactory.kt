/*
 * Builds an UpgradeSuccessViewModel for Koin, filling its eight constructor parameters from the
 * scope it is given.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountPlanChange.success.upgrade.viewModel.UpgradeSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountPlanChangeUpgradeViewModelFactory : (Scope, ParametersHolder) -> UpgradeSuccessViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): UpgradeSuccessViewModel {
        // The arguments are positional, so each scope.get() resolves the type of the constructor
        // parameter at its position; two parameters of the same type resolve from the same
        // definition.
        return UpgradeSuccessViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
