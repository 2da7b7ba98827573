/*
 * Builds the service sheet view model from six scoped Koin lookups, including the zendeskData and
 * help-center navigation dependencies.
 */
package de.talrato.c24.kws.di

import de.talrato.c24.kws.accountchangesheet.viewmodel.AccountChangeSheetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SheetViewModelFactory: Scope.(ParametersHolder) -> AccountChangeSheetViewModel = {
    AccountChangeSheetViewModel(
        app = get(),
        zendeskData = get(),
        intentUtil = get(),
        navigationDelegate = get(),
        accountChangeServiceUseCase = get(),
        helpCenterNavigationHelper = get(),
    )
}
