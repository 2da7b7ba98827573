/*
 * Builds PocketAccountStatementsViewModel for Koin from six dependencies resolved by type in the
 * calling scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.pocketAccountStatements.viewModel.PocketAccountStatementsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The ParametersHolder is ignored, so parameters passed at injection have no effect.
 */
val PocketAccountStatementsViewModelFactory = { injector: Scope, _: ParametersHolder ->
    PocketAccountStatementsViewModel(
        pocketAccountStatementRepository = injector.get(),
        pdfRepository = injector.get(),
        pocketAccountStatementDataManager = injector.get(),
        pocketRepository = injector.get(),
        navigationDelegate = injector.get(),
        app = injector.get(),
    )
}
