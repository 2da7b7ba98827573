/*
 * Definition lambda that builds a SearchTransactionsViewModel by resolving thirteen dependencies
 * from the calling Koin scope, one for each named constructor argument. Each lookup names an
 * explicit type, and some argument names differ from the types they receive:
 * localSettingsRepository gets an AccountStateHolder, and getTransactionsUseCase gets a
 * TransactionKoinComponent.
 */
package de.talrato.c24.payment.di

import android.app.Application
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.transaction.AccountTransactionsUseCase
import de.talrato.c24.base.usecases.transaction.TransactionSaver
import de.talrato.c24.payment.search.bottomSheet.sharedManager.SearchBottomSheetManager
import de.talrato.c24.payment.search.datamanager.SearchItemsBuilder
import de.talrato.c24.payment.search.usecase.RequestSearchTransactionUseCase
import de.talrato.c24.payment.search.usecase.TransactionKoinComponent
import de.talrato.c24.payment.search.usecase.TransactionSearchUseCase
import de.talrato.c24.payment.search.viewmodel.SearchTransactionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each get call throws if no definition for that exact type can be reached from the scope. Every
 * type listed here must therefore be registered wherever this definition runs. The params holder
 * is never read.
 */
val SearchViewModelDefinition: Scope.(params: ParametersHolder) -> SearchTransactionsViewModel = {
    SearchTransactionsViewModel(
        app = get<Application>(),
        localSettingsRepository = get<AccountStateHolder>(),
        bankAccountRepository = get<BankAccountRepository>(),
        pocketRepository = get<PocketRepository>(),
        transactionRepository = get<TransactionRepository>(),
        dataManager = get<SearchItemsBuilder>(),
        navigationDelegate = get<AppNavigator>(),
        bottomSheetSharedManger = get<SearchBottomSheetManager>(),
        getTransactionPaginationStateUseCase = get<AccountTransactionsUseCase>(),
        saveSeenTransactionsUseCase = get<TransactionSaver>(),
        requestSearchTransactionUseCase = get<RequestSearchTransactionUseCase>(),
        prepareInitialTransactionUseCase = get<TransactionSearchUseCase>(),
        getTransactionsUseCase = get<TransactionKoinComponent>()
    )
}
