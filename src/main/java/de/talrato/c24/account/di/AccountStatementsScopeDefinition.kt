/*
 * Registers, inside a Koin scope, a view-model definition for account statements whose six
 * constructor arguments are each resolved by type through get() when the view model is created.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountStatements.viewModel.AccountStatementsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val AccountStatementsScopeDefinition: ScopeDSL.() -> Unit = {
    viewModel {
        AccountStatementsViewModel(
            profileAccountStatementRepository = get(),
            pdfRepository = get(),
            accountStatementDataManager = get(),
            bankAccountRepository = get(),
            navigationDelegate = get(),
            app = get(),
        )
    }
}
