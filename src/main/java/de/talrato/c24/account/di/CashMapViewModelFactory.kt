/*
 * Supplies CashMapViewModel to Koin and fills all ten constructor arguments from the scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.cash.map.viewModel.CashMapViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CashMapViewModelFactory : Function2<Scope, ParametersHolder, CashMapViewModel> {
    /**
     * Each get() is typed by its constructor position. It is a class rather than an object, so
     * registration needs an instance; parameters are ignored.
     */
    override fun invoke(scope: Scope, paramHolder: ParametersHolder) = CashMapViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
