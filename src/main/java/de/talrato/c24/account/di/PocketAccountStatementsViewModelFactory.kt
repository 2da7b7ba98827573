package de.talrato.c24.account.di

import de.talrato.c24.account.pages.pockets.pocketAccountStatements.viewModel.PocketAccountStatementsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * PocketAccountStatementsModule uses this. Injection parameters are dropped, and all six
 * dependencies must resolve by type from the scope.
 */
val PocketAccountStatementsViewModelFactory = { injector: Scope, _: ParametersHolder ->
    PocketAccountStatementsViewModel(
        app = injector.get(),
        pocketRepository = injector.get(),
        statementDataSource = injector.get(),
        pdfDataSource = injector.get(),
        statementDataManager = injector.get(),
        navigator = injector.get(),
    )
}
