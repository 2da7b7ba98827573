/*
 * Builds a DepotInfoViewModel from three dependencies resolved from the Koin scope: the app, a
 * navigation delegate and a comparison navigation use case.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.more.depotinfo.DepotInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DepotInfoViewModelDefinition : Function2<Scope, ParametersHolder, DepotInfoViewModel> {
    override fun invoke(it: Scope, params: ParametersHolder) =
        DepotInfoViewModel(
            app = it.get(),
            navigationDelegate = it.get(),
            comparisionNavigateUseCase = it.get(),
        )
}
