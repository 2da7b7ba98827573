/*
 * Creates InterestCenterMonthViewModel for Koin, taking its eight constructor arguments from the
 * scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.interestCenter.month.viewModel.InterestCenterMonthViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InterestCenterMonthViewModelFactory : Function2<Scope, ParametersHolder, InterestCenterMonthViewModel> {
    /**
     * Each of the eight get() calls resolves one constructor parameter by its inferred type;
     * runtime parameters passed by the caller are discarded.
     */
    override fun invoke(
        maybeScope: Scope,
        maybeParametersHolder: ParametersHolder
    ) = InterestCenterMonthViewModel(
        maybeScope.get(),
        maybeScope.get(),
        maybeScope.get(),
        maybeScope.get(),
        maybeScope.get(),
        maybeScope.get(),
        maybeScope.get(),
        maybeScope.get()
    )
}
