/*
 * Koin definition constructing OverdraftRejectionViewModel with all seven constructor arguments
 * resolved by type from the scope; runtime parameters are discarded, so nothing can be supplied at
 * injection time.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.overdraft.rejection.viewmodel.OverdraftRejectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val OverdraftRejectionViewModelFactory = { scope: Scope, _: ParametersHolder ->
    OverdraftRejectionViewModel(
        app = scope.get(),
        zendeskData = scope.get(),
        navigationDelegate = scope.get(),
        bankAccountRepository = scope.get(),
        intentUtil = scope.get(),
        comparisonRepository = scope.get(),
        helpCenterNavigationHelper = scope.get(),
    )
}
