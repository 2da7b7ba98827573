/*
 * Koin factory that builds OverdraftConfirmationViewModel from the application, the app navigator
 * and the bank account repository.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.pages.overdraft.confirmation.viewmodel.OverdraftConfirmationViewModel
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.navigation.AppNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Named arguments bind each dependency to its constructor parameter, so reordering these lines
 * changes nothing.
 */
val OverdraftConfirmationViewModelFactory: (Scope, ParametersHolder) -> OverdraftConfirmationViewModel = { scope, _ ->
    OverdraftConfirmationViewModel(
        app = scope.get<Application>(),
        navigationDelegate = scope.get<AppNavigator>(),
        bankAccountRepository = scope.get<BankAccountRepository>(),
    )
}
